/*
 * Defines range-building operators for comparable values, doubles and floats, each wrapping its
 * two endpoints in a range object. The rangeTo forms give closed ranges, and the rangeUntil forms
 * give open-ended ranges whose end value is excluded. A separate helper rejects step sizes that
 * the caller has already found to be non-positive.
 */
package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

@ExperimentalStdlibApi
@SinceKotlin(version = "1.7")
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenEndRange(this, that)

@SinceKotlin(version = "1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

@ExperimentalStdlibApi
@SinceKotlin(version = "1.7")
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

@SinceKotlin(version = "1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)

@ExperimentalStdlibApi
@SinceKotlin(version = "1.7")
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

/**
 * The caller decides whether the step is positive, and the step itself is used only for the
 * message: a step of 0 gives "Step must be positive, was: 0.".
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
  if (!isPositive) throw IllegalArgumentException("Step must be positive, was: " + step + ".")
}
