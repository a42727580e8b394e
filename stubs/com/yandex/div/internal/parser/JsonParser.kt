// Stand-in for DivKit's JsonParser (com.yandex.div:div-json), which reads the fields of a div JSON.
package com.yandex.div.internal.parser

import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import org.json.JSONException
import org.json.JSONObject

object JsonParser {
    /**
     * Returns the value stored under [key]. A missing or null value is reported to [logger] and
     * then thrown as a [JSONException].
     */
    @JvmStatic
    fun read(json: JSONObject, key: String, logger: ParsingErrorLogger, env: ParsingEnvironment): Any {
        val value = json.opt(key)
        if (value == null || value == JSONObject.NULL) {
            val error = JSONException("Value for key '$key' is missing")
            logger.logError(error)
            throw error
        }
        return value
    }
}
