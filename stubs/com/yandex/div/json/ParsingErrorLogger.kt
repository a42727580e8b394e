// Stand-in for DivKit's ParsingErrorLogger (com.yandex.div:div-json), where parsing errors are reported.
package com.yandex.div.json

fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}
