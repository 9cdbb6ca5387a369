package com.example.clocl_in.entity

/** A detox water: its picture and its two ingredients. */
data class Water(val img: Int, val first: String, val second: String)
