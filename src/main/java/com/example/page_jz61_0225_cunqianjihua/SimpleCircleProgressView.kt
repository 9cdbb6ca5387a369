/*
 * Draws a background ring with a progress arc over it that grows clockwise from the top in
 * proportion to a 0–100 percentage. Progress can be set at once or animated from its current
 * value, and both paths redraw by invalidating the view.
 */
package com.example.page_jz61_0225_cunqianjihua

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SimpleCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0f
    private val strokeWidth = 18f
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#f9f9f9")
        style = Paint.Style.STROKE
        strokeWidth = this@SimpleCircleProgressView.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66C7F4")
        style = Paint.Style.STROKE
        strokeWidth = this@SimpleCircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    fun setProgress(percent: Float) {
        this.progress = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting the whole stroke width keeps the stroke inside the view: width 200 gives
        // radius 82, so the outer edge sits 91 from the centre.
        val radius = width / 2f - strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        val arc = RectF(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.drawArc(arc, 0f, 360f, false, bgPaint)
        // Zero or negative progress leaves only the background ring.
        if (progress <= 0) return
        // Percent to degrees: 25 gives 90, drawn from -90, which is twelve o'clock.
        val sweep = 360 * progress / 100
        canvas.drawArc(arc, -90f, sweep, false, progressPaint)
    }

    fun setProgressWithAnim(target: Float) {
        val anim = ValueAnimator.ofFloat(progress, target).apply {
            duration = 800
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }
        anim.start()
    }
}
