/*
 * Turns millisecond durations into timer text.
 */
package com.quiz.apps.exam.pdd.kz.core.utils

import java.util.Locale

/**
 * Formats a duration in milliseconds as minutes and seconds, "mm:ss", both two digits at least;
 * parts of a second are dropped, and minutes go past 59 rather than into hours.
 */
fun Long.parseToMmSs(): String {
    // Integer division drops the milliseconds. For example, 125999 ms gives 125 s, which prints as
    // 02:05.
    val totalSeconds = this / 1000
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
