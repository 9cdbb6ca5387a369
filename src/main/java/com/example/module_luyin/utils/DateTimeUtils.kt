/*
 * Formats a millisecond duration as zero-padded clock text after rounding it to whole seconds; the
 * three public functions differ only in the mode number they pass to one private formatter.
 */
package com.example.module_luyin.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtils {
    // 自动格式：有小时显示时分秒，否则显示分秒
    fun Long.toTimeRoundAuto(): String = toTimeRound(0)

    // 强制完整时间格式（00:00:00）
    fun toTimeRoundFull(ms: Long): String = ms.toTimeRound(1)

    // 强制简洁格式（00:00）
    fun toTimeRoundShort(ms: Long): String = ms.toTimeRound(2)

    private fun Long.toTimeRound(type: Int): String {
        // Math.rint rounds halves to even, so 2,500 ms becomes 2 s while 3,500 ms becomes 4 s.
        val totalSeconds = Math.rint(this.toDouble() / 1000).toLong()
        val hour = TimeUnit.SECONDS.toHours(totalSeconds)
        val minute = TimeUnit.SECONDS.toMinutes(totalSeconds) % 60
        val second = TimeUnit.SECONDS.toSeconds(totalSeconds) % 60

        return when (type) {
            // 自动模式
            0 -> if (hour > 0) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", minute, second)
            }
            // 强制完整时间（永远显示时分秒）
            1 -> String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)

            // 强制简洁时间（有小时显示时分，否则显示分秒）
            2 -> if (hour > 0) {
                // With hours present, short mode drops seconds: 3,725,000 ms is 1 h 2 min 5 s and
                // prints 01:02.
                String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", minute, second)
            }

            else -> ""
        }
    }
}
