package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * Small key-value settings that outlive the process. Kept in SharedPreferences: MMKV's native
 * library does not load on every host.
 */
object MMKVUtils {
    private val prefs
        get() = BaseApplication.application.getSharedPreferences("mmkv_utils", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /** The saved value, or [default] when none was saved. */
    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default
}
