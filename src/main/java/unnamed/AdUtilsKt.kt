/*
 * Standalone helpers: a null-checked JSON read through JsonParser, StringBuilder joins, and two
 * lookups that name integer states 1 to 6.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.yandex.div.internal.parser.JsonParser
import com.yandex.div.json.ParsingEnvironment
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

// Checks the given arguments for null, then reads the value stored under the key.
fun readCheckedJsonValue(
    value: String?,
    valueName: String,
    json: JSONObject?,
    jsonName: String,
    environment: ParsingEnvironment?,
    environmentName: String,
    source: JSONObject,
    key: String,
    readEnvironment: ParsingEnvironment,
    resultName: String
): Any? {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(json, jsonName)
    Intrinsics.checkNotNullParameter(environment, environmentName)
    // The logger comes from environment, not readEnvironment; the check above already rejected a
    // null environment, so the !! cannot fail.
    val result: Any? = JsonParser.read(source, key, environment!!.logger, readEnvironment)
    Intrinsics.checkNotNullExpressionValue(result, resultName)
    return result
}

/**
 * Returns everything the builder already holds plus the message; a null message adds the text
 * null.
 */
fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
    // Null parts appear as the text null, and the fragment adds its toString.
    return prefix + fragment + suffix
}

// Appends the text to the first builder, copies it into the second and starts a new builder.
fun appendAndStartNew(builder: StringBuilder, text: String?, target: StringBuilder, start: String?): StringBuilder {
    builder.append(text)
    target.append(builder.toString())
    return StringBuilder().append(start)
}

/**
 * Any number outside 1 to 6, such as 0 or 7, throws NullPointerException.
 */
fun requireStateName(state: Int): String = when (state) {
    1 -> "STATE_NOT_INITIALIZED"
    2 -> "STATE_READY_TO_LOAD"
    3 -> "STATE_AUCTION"
    4 -> "STATE_LOADING_SMASHES"
    5 -> "STATE_READY_TO_SHOW"
    6 -> "STATE_SHOWING"
    else -> throw NullPointerException()
}

/**
 * Same table, but a number outside 1 to 6 yields the text null instead of throwing.
 */
fun stateName(state: Int): String = when (state) {
    1 -> "STATE_NOT_INITIALIZED"
    2 -> "STATE_READY_TO_LOAD"
    3 -> "STATE_AUCTION"
    4 -> "STATE_LOADING_SMASHES"
    5 -> "STATE_READY_TO_SHOW"
    6 -> "STATE_SHOWING"
    else -> "null"
}
