package com.sc.mind.view

import android.graphics.Color

/**
 * Data class equality compares every field, so the theme adapter treats equal-valued themes as the
 * same selection.
 */
data class MindMapTheme(
    val id: String,
    val name: String,
    val mainColor: Int,
    val branchColors: List<Int>,
    val backgroundColor: Int = Color.WHITE
)
