/*
 * Ties go toward positive infinity, so -2.5 gives -2; values beyond Int's range give Int.MIN_VALUE
 * or Int.MAX_VALUE.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * Float to Int rounding, half away from zero (2.5 gives 3); NaN gives an exception.
 */
object FloatRounder {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
