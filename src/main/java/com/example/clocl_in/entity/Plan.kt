package com.example.clocl_in.entity

/** One meal-powder of the 14-day plan: its picture and name. */
data class Plan(val img: Int, val name: String)
