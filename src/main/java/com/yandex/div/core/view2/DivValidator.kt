/*
 * Checks a Div before use. Kinds other than Grid pass by default. A Grid fails when its items
 * cannot tile its columns into a full rectangle, or when a wrap-content side would be sized only
 * by match-parent items.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.dagger.DivScope
import com.yandex.div.internal.KAssert
import com.yandex.div.internal.core.DivVisitor
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import com.yandex.div2.DivSize
import javax.inject.Inject
import kotlin.math.max

/**
 * Validates [Div] structure.
 */
@DivScope
internal open class DivValidator @Inject constructor() : DivVisitor<Boolean>() {

    override fun defaultVisit(data: Div, resolver: ExpressionResolver) = true

    override fun visit(data: Div.Grid, resolver: ExpressionResolver): Boolean {
        val columnCount = data.value.columnCount.evaluate(resolver).toIntSafely()
        val occupancy = IntArray(columnCount)

        var matchParentWidthCount = 0
        var matchParentHeightCount = 0

        for (item in data.value.items) {
            // occupancy holds, for each column, how many rows are still taken. Every column is
            // first advanced by the smallest count, and the item goes into the leftmost column
            // that had that count. With 2 columns and items spanning (1 col, 2 rows), (1,1) and
            // (1,1), occupancy becomes [2,0], then [2,1], then [1,0] and finally [1,1].
            val minValue = occupancy.minOrNull() ?: 0
            val index = occupancy.indexOf(minValue)
            for (j in 0..occupancy.lastIndex) {
                occupancy[j] = max(0, occupancy[j] - minValue)
            }
            val columnSpan = item.value().columnSpan?.evaluate(resolver)?.toIntSafely() ?: 1
            val rowSpan = item.value().rowSpan?.evaluate(resolver)?.toIntSafely() ?: 1
            val end = index + columnSpan
            if (end > columnCount) {
                return false
            }
            for (j in index until end) {
                if (occupancy[j] > 0) {
                    return false
                }
                occupancy[j] = rowSpan
            }

            if (item.value().width is DivSize.MatchParent) {
                matchParentWidthCount++
            }
            if (item.value().height is DivSize.MatchParent) {
                matchParentHeightCount++
            }
        }

        // With no items, both counts are zero and equal the size, so an empty grid with a
        // wrap-content side fails.
        if (data.value.width is DivSize.WrapContent && matchParentWidthCount == data.value.items.size) {
            return false
        }
        if (data.value.height is DivSize.WrapContent && matchParentHeightCount == data.value.items.size) {
            return false
        }

        // Unequal leftovers mean a ragged last row, as with [2,1] above.
        return occupancy.all { it == occupancy.first() }
    }

    open fun validate(div: Div, resolver: ExpressionResolver): Boolean = visit(div, resolver)
}

/**
 * Converts to Int, clamping values outside the Int range and reporting them when assertions are enabled.
 */
private fun Long.toIntSafely(): Int {
    // The top 33 bits are all zeros or all ones exactly when the value fits in an Int. For 2^31,
    // high is 1, so the value is clamped.
    val high = this shr 31
    return if (high == 0L || high == -1L) {
        toInt()
    } else {
        KAssert.fail { "Unable convert '$this' to Int" }
        if (this > 0) Int.MAX_VALUE else Int.MIN_VALUE
    }
}
