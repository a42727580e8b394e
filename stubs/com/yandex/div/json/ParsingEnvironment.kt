// Stand-in for DivKit's ParsingEnvironment (com.yandex.div:div-json), the context a div JSON is parsed in.
package com.yandex.div.json

interface ParsingEnvironment {
    /** Where errors found while parsing are reported. */
    val logger: ParsingErrorLogger
}
