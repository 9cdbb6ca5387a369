/*
 * A FrameLayout that reads its XML attributes (title text, color, size and style, plus a
 * background color) and shows them through an inflated layout holding an ImageView and a TextView.
 * Each constructor that gets an AttributeSet calls init, which copies every attribute into a
 * field, falling back to the field's starting value, and only then calls initView to inflate and
 * fill the child views. The context-only constructor skips init, so nothing is inflated and the
 * lateinit view fields stay unset.
 */
package com.example.module_jingdianjisuan.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.utils.DrawableUtils
import com.example.module_jingdianjisuan.R
import com.example.module_jingdianjisuan.databinding.ViewJdjs0226Point9Binding

class JDJSTextViewPoint9 : FrameLayout {
    private var contentView: ConstraintLayout? = null

    private lateinit var imageView: ImageView

    private lateinit var textView: TextView

    @DrawableRes
    private var viewBackground: Int = 0

    private var titleText: String = "标题"

    private var titleColor: Int = Color.parseColor("#000000")

    @ColorInt
    private var bgColor: Int = 0

    /**
     * Starts as 18 in dp; after init it holds pixels, because both getDimension and the dp2px
     * fallback give pixel values.
     */
    private var titleSize: Float = 18f

    /**
     * Compared with Typeface constants in initView: 0 (NORMAL) gives the default face, 2 (ITALIC)
     * gives italic, and any other value, including this default 1 and 3, gives bold.
     */
    private var titleStyle: Int = 1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Attributes missing from the XML keep the field's current value, for example the title stays
     * "标题".
     */
    private fun init(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.JDJSTextViewPoint9, 0, 0)

        viewBackground = typedArray.getResourceId(
            R.styleable.JDJSTextViewPoint9_jdjs_background,
            viewBackground
        )
        titleText =
            typedArray.getString(R.styleable.JDJSTextViewPoint9_jdjs_title) ?: titleText
        titleColor = typedArray.getColor(
            R.styleable.JDJSTextViewPoint9_jdjs_title_color,
            titleColor
        )
        bgColor = typedArray.getColor(
            R.styleable.JDJSTextViewPoint9_jdjs_background_color,
            bgColor
        )
        // With no jdjs_title_size set, the size is 18dp converted to pixels for the current screen
        // density.
        titleSize = typedArray.getDimension(
            R.styleable.JDJSTextViewPoint9_jdjs_title_size,
            context.dp2px(titleSize)
        )
        titleStyle = typedArray.getInt(
            R.styleable.JDJSTextViewPoint9_jdjs_title_style,
            titleStyle
        )

        // Recycle only after every read, since the TypedArray must not be used once it is
        // returned.
        typedArray.recycle()

        // Runs last so the views get the values that were just read, not the defaults.
        initView()
    }

    private fun initView() {
        val viewJdjs0226Point9Binding =
            ViewJdjs0226Point9Binding.inflate(LayoutInflater.from(context), this, true)
        contentView = viewJdjs0226Point9Binding.root
        textView = viewJdjs0226Point9Binding.tv
        imageView = viewJdjs0226Point9Binding.iv


        // bgColor is still 0 here when jdjs_background_color is absent.
        imageView.setImageDrawable(DrawableUtils.init(35f, bgColor))

        textView.text = titleText
        textView.setTextColor(titleColor)
        // Pixel unit, because titleSize was already converted to pixels in init.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

        textView.typeface = when (titleStyle) {
            Typeface.NORMAL -> Typeface.DEFAULT
            Typeface.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
            else -> Typeface.DEFAULT_BOLD
        }

    }
}
