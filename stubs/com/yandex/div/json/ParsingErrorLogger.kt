// Stand-in for DivKit's ParsingErrorLogger (com.yandex.div:div-json), where parsing errors are reported.
package com.yandex.div.json

fun interface ParsingErrorLogger {
    fun logError(e: Exception)

    /** An error in the template with the given id; reported like any other error. */
    fun logTemplateError(e: Exception, templateId: String) = logError(e)
}
