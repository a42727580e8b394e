// Stand-in for DivKit's parsing converters (com.yandex.div:div-json), which turn raw JSON values into field values.
package com.yandex.div.internal.parser

import android.graphics.Color

/** A colour written as "#RRGGBB" or "#AARRGGBB" to its ARGB int. */
val STRING_TO_COLOR_INT: (Any?) -> Int? = { value -> (value as? String)?.let { Color.parseColor(it) } }

/** A number to a boolean (0 is false); a boolean stays as it is. */
val ANY_TO_BOOLEAN: (Any?) -> Boolean? = { value ->
    when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        else -> null
    }
}

/** A number to an int, dropping any fraction. */
val NUMBER_TO_INT: (Any?) -> Int? = { value -> (value as? Number)?.toInt() }
