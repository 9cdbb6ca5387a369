package com.example.clocl_in.entity

/** One food of the Copenhagen menu: its picture, name with portion, and how it is prepared. */
data class Food(val img: Int, val name: String, val desc: String)
