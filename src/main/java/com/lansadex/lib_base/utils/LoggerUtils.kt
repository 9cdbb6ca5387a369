/*
 * Writes debug messages to Logcat under the tag LoggerUtils.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(msg: String) {
        Log.d("LoggerUtils", msg)
    }
}
