package com.example.clocl_in.entity

/** One day of the Copenhagen menu: breakfast, lunch, dinner and the drink. */
data class Foods(
    val breakfast: MutableList<Food>,
    val lunch: MutableList<Food>,
    val dinner: MutableList<Food>,
    val drink: MutableList<Food>
)
