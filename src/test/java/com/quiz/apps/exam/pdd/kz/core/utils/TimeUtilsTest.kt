/*
 * Checks parseToMmSs: partial seconds are dropped (999 ms gives 00:00), and minutes keep counting
 * past an hour (3,600,000 ms gives 60:00).
 */
package com.quiz.apps.exam.pdd.kz.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {

    @Test
    fun millisecondsShowAsMinutesAndSeconds() {
        assertEquals("00:00", 999L.parseToMmSs())
        assertEquals("00:59", 59_999L.parseToMmSs())
        assertEquals("01:01", 61_000L.parseToMmSs())
        assertEquals("60:00", 3_600_000L.parseToMmSs())
    }
}
