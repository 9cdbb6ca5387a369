package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates as text in the device's time zone. */
object DateTimeUtils {

    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    @JvmName("longToDateTime")
    fun Long.toDateTime(pattern: String): String = toDateTime(this, pattern)

    /** "yyyy-MM-dd". */
    fun toDate(millis: Long): String = toDateTime(millis, "yyyy-MM-dd")

    /** Parses [text] written in [pattern] to its millis. */
    fun toTimestamp(text: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time
}
