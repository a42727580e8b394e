/*
 * String helpers, forwarding of messages to reporting objects, and lookups that turn small state
 * or step numbers into flags or names.
 */
package unnamed

import com.applovin.impl.sdk.x
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.c5
import com.inmobi.media.la
import com.yandex.div.internal.parser.NUMBER_TO_INT
import com.yandex.div.json.ParsingEnvironment

import org.json.JSONObject

object ParsingUtils {

    @JvmStatic
    fun appendHex(value: Int, sb: StringBuilder): String {
        // The builder is mutated and its whole content returned, e.g. "0x" plus 255 gives "0xff";
        // negatives print in two's complement, so -1 gives "ffffffff".
        sb.append(Integer.toHexString(value))
        return sb.toString()
    }

    @JvmStatic
    fun concatIntSuffix(value: String?, suffix: Int): String {
        // A null value yields "null" followed by the number, e.g. "null5".
        return value + suffix
    }

    @JvmStatic
    fun getNumberConverter(
        target: String,
        key: String?,
        json: JSONObject,
        index: String?,
        env: ParsingEnvironment,
        fallback: String?
    ): Function1<*, *> {
        // Returns the same NUMBER_TO_INT converter for any arguments.
        return NUMBER_TO_INT
    }

    @JvmStatic
    fun reportAdInfo(info: String?, sdk: c5, value: String?) {
        val networkInfo: String = a_2.l()
        // The value from a_2.l() is passed in place of info, with value as the second argument.
        sdk.a(networkInfo, value)
    }

    @JvmStatic
    fun reportWithPrefix(prefix: String?, message: String?, sdk: x, key: String?) {
        // key goes first and the joined text second; a null prefix or message shows up as "null"
        // inside it.
        sdk.f(key, prefix + message)
    }

    @JvmStatic
    fun reportWithSuffix(
        tag: String,
        data: String?,
        prefix: String?,
        error: la?,
        sdk: c5,
        key: String?
    ) {
        sdk.b(key, prefix + error)
    }

    @JvmStatic
    fun isRetryState(state: Int): Boolean {
        // States 2 and 4 count as retry; anything outside 1 to 4 throws NullPointerException
        // rather than returning false.
        return when (state) {
            1 -> false
            2 -> true
            3 -> false
            4 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun isTerminalState(state: Int): Boolean {
        // States 3 and 4 count as terminal, with the same exception for numbers outside 1 to 4.
        return when (state) {
            1 -> false
            2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun stepName(step: Int): String {
        // Maps 1 to 6 to step names in order; any other number yields the text "null", not a null
        // reference.
        return when (step) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }
}
