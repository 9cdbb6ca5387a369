/*
 * A title bar built from the lib_base_title_bar2 layout. Its title and right-button text are read
 * from XML attributes, and its back view closes the Activity that hosts it.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * The screens' title bar: a back button that finishes its Activity, the title in the middle
 * (`app:lib_base_title` or [setTitle]) and a right button (`app:lib_base_right_text`) that shows
 * once [setRightClick] gives it an action.
 */
class TitleBar2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val back: TextView
    private val title: TextView
    private val right: TextView

    init {
        inflate(context, R.layout.lib_base_title_bar2, this)
        back = findViewById(R.id.lib_base_title_back)
        title = findViewById(R.id.lib_base_title_text)
        right = findViewById(R.id.lib_base_title_right)
        // With no title attribute the title is empty; with no right text the layout's own text
        // stays.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar2)
        title.text = a.getString(R.styleable.TitleBar2_lib_base_title) ?: ""
        a.getString(R.styleable.TitleBar2_lib_base_right_text)?.let { right.text = it }
        a.recycle()
        back.setOnClickListener {
            var c = context
            // A view's context may be a wrapper around the Activity, so base contexts are
            // unwrapped until an Activity turns up. If none does, the tap does nothing.
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.finish()
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setRightClick(block: () -> Unit) {
        right.visibility = View.VISIBLE
        // Each call replaces the previous action.
        right.setOnClickListener { block() }
    }

    fun showBackIcon() {
        back.visibility = View.VISIBLE
    }

    fun hideBackIcon() {
        back.visibility = View.GONE
    }
}
