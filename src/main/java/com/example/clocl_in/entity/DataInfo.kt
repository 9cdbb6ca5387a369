package com.example.clocl_in.entity

/** A food with its portion (count) and the kcal of that portion, as integer text. */
data class DataInfo(val title: String, val count: String, val kcal: String)
