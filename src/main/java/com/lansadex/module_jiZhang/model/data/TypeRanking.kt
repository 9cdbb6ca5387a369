package com.lansadex.module_jiZhang.model.data

/** The sum of one category's bills in a period. */
data class TypeRanking(val type: String, val totalAmount: Double)
