/*
 * Pairs an expense type with its total spending and an adjustable budget.
 */
package com.lansadex.module_jiZhang.model.entity

data class CategoryBudget(
    val type: String,
    val totalExpense: Double,
    var budget: Double
)
