package com.lansadex.module_jiZhang.ui

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * The monthly budget of each expense category, by category and month ("yyyy-MM"). Kept in
 * SharedPreferences: MMKV's native library does not load on every host.
 */
object BudgetMMKV {
    private val prefs
        get() = BaseApplication.application.getSharedPreferences("bill_budget", Context.MODE_PRIVATE)

    fun saveBudget(category: String, month: String, budget: Double) {
        prefs.edit().putLong("$month/$category", java.lang.Double.doubleToRawLongBits(budget)).apply()
    }

    /** The saved budget, or 0.0 when none was saved. */
    fun getBudget(category: String, month: String): Double =
        java.lang.Double.longBitsToDouble(prefs.getLong("$month/$category", 0L))
}
