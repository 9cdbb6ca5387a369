/*
 * Helpers for starting activities, showing and hiding views and turning dp into pixels.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/** Starts [cls], with the extras that [block] puts on the Intent. */
fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls).apply(block)
    // A context that is not an Activity has no task to start into, so startActivity needs NEW_TASK
    // there.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(requireContext(), cls).apply(block))

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * At density 3.0, 10dp gives 30px.
 */
fun Context.dp2px(dp: Float): Float = dp * resources.displayMetrics.density
