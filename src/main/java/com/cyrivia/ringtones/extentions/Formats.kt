package com.cyrivia.ringtones.extentions

import java.util.Locale

/**
 * "mm:ss" of a length in seconds, for example 185 gives "03:05". When the total length reaches an
 * hour, hours are shown too: "1:02:05".
 */
fun formatSecondsToMMSS(seconds: Int, totalSeconds: Int): String {
    val value = seconds.coerceAtLeast(0)
    val hours = value / 3600
    val minutes = (value % 3600) / 60
    val secs = value % 60
    return if (totalSeconds >= 3600) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.US, "%02d:%02d", value / 60, secs)
    }
}

/**
 * "hh:mm:ss" of a time in milliseconds, for example 119000 gives "00:01:59".
 */
fun Long.formatTimeHHMMSS(): String {
    val totalSeconds = (this / 1000).coerceAtLeast(0)
    return String.format(
        Locale.US, "%02d:%02d:%02d",
        totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60
    )
}

/**
 * "mm:ss" of a time in milliseconds, for example 119000 gives "01:59".
 */
fun formatTimeMMSS(timeInMillis: Long): String {
    val totalSeconds = (timeInMillis / 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
