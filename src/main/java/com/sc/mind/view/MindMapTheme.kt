/*
 * Holds a theme's colours; branchColors and backgroundColor simply return palette and viewBgColor,
 * defaulting to white.
 */
package com.sc.mind.view

import android.graphics.Color

data class MindMapTheme(
    val id: String,
    val name: String,
    val mainColor: Int,
    val palette: List<Int>,
    val viewBgColor: Int = Color.WHITE
) {
    val branchColors: List<Int> get() = palette
    val backgroundColor: Int get() = viewBgColor
}
