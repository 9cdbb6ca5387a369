package com.lansadex.module_home1

/** Constants of the to-do list. */
object Constant {
    /** The coloured markers of the to-do rows, taken in turn by row position. */
    val rectImg = intArrayOf(R.drawable.home1_rect_0, R.drawable.home1_rect_1, R.drawable.home1_rect_2)
}
