package com.lansadex.lib_base.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object DrawableUtils {
    /** A rectangle filled with [color], its corners rounded by [radius] px. */
    fun init(radius: Float, @ColorInt color: Int): Drawable = GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
    }
}
