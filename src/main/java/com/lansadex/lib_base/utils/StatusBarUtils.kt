package com.lansadex.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Colours and shows or hides an Activity's status bar (and navigation bar) as a [BarState] says. */
object StatusBarUtils {

    enum class BarShowState { FLAG_SHOW_BAR, FLAG_HIDE_BAR }

    /**
     * statusBarColor and navigationBarColor are "#AARRGGBB" texts (null keeps the window's);
     * darkText draws dark icons on a light bar; fitsSystemWindows keeps the content below the bars;
     * topView, when given, is padded down by the bar's height; immersive draws the content under
     * the status bar.
     */
    data class BarState(
        val statusBarColor: String = "#FFFFFFFF",
        val navigationBarColor: String? = null,
        val darkText: Boolean = false,
        val fitsSystemWindows: Boolean = true,
        val topView: View? = null,
        val immersive: Boolean = false,
        val showState: BarShowState = BarShowState.FLAG_SHOW_BAR
    )

    fun initBar(activity: Activity, state: BarState) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(state.statusBarColor)
        state.navigationBarColor?.let { window.navigationBarColor = Color.parseColor(it) }
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (state.immersive) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (state.darkText) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (state.showState == BarShowState.FLAG_HIDE_BAR) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        content?.fitsSystemWindows = state.fitsSystemWindows
        state.topView?.let {
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
            it.setPadding(it.paddingLeft, it.paddingTop + height, it.paddingRight, it.paddingBottom)
        }
    }
}
