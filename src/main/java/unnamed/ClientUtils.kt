/*
 * Groups static helpers that Java callers reach through @JvmStatic. One builds a BillingResult and
 * one appends to a StringBuilder. The others null-check their arguments with Kotlin's Intrinsics,
 * then return a fixed value, store a map entry or write to a logger. The helpers share no state
 * and can be called in any order. Each Intrinsics check throws before any later step runs, so a
 * null argument leaves the map or logger untouched.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.json.ParsingEnvironment

import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

import org.json.JSONObject

object ClientUtils {
    /**
     * Creates a [BillingResult] with the given response code and debug message.
     */
    @JvmStatic
    fun newBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        var result: BillingResult.Builder = BillingResult.newBuilder()
        result.setResponseCode(responseCode)
        result.setDebugMessage(debugMessage)
        return result.build()
    }

    @JvmStatic
    public fun joinAsString(sb: StringBuilder, t: Int, separator: String?): String {
        // Appends t and then the separator, and returns the whole buffer rather than just the new
        // part. For example, if sb holds "1," with t = 2 and separator ",", the result is "1,2,",
        // and sb keeps the change.
        sb.append(t).append(separator)
        return sb.toString()
    }

    @JvmStatic
    public fun sequenceIterator(
        sequence: Sequence<*>?,
        sequenceName: String?,
        function: Function1<*, *>?,
        functionName: String?,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        // The function argument is only null-checked; the returned iterator comes from the
        // sequence alone.
        return sequence!!.iterator()
    }

    @JvmStatic
    public fun getStringToColorConverter(
        value: String?,
        valueName: String?,
        json: JSONObject?,
        jsonName: String?,
        environment: ParsingEnvironment?,
        environmentName: String?,
    ): Function1<*, *> {
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(json, jsonName)
        Intrinsics.checkNotNullParameter(environment, environmentName)
        // The value, JSON object and environment are checked but not otherwise used, so every call
        // returns the same converter.
        return STRING_TO_COLOR_INT
    }

    @JvmStatic
    public fun validateParsingArgs(
        value: String?,
        valueName: String?,
        json: JSONObject?,
        jsonName: String?,
        environment: ParsingEnvironment?,
        environmentName: String?,
    ) {
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(json, jsonName)
        Intrinsics.checkNotNullParameter(environment, environmentName)
    }

    @JvmStatic
    public fun putEventMapping(
        first: Int,
        second: Int,
        map: HashMap<Any?, Any?>,
        key: com.ironsource.mediationsdk.adunit.events.b_2?,
    ) {
        // HashMap.put replaces any earlier value stored under the same key, and a null key is
        // allowed.
        map.put(key, com.ironsource.mediationsdk.adunit.events.d_2.a_2(first, second))
    }

    @JvmStatic
    public fun sendVersionParam(expressionName: String?, logger: com.inmobi.media.c5, message: String?) {
        val value = com.inmobi.ads.controllers.a_2.l()
        // expressionName is used only as the text of the exception thrown when the value is null.
        Intrinsics.checkNotNullExpressionValue(value, expressionName)
        logger.b(value, message)
    }

    @JvmStatic
    public fun putConcatenatedValue(
        value: String?,
        valueName: String?,
        prefix: String?,
        suffix: com.inmobi.media.la?,
        logger: com.inmobi.media.c5,
        key: String?,
    ) {
        Intrinsics.checkNotNullExpressionValue(value, valueName)
        // A null prefix or suffix appears as the text "null" in the logged string; value is only
        // checked and never logged.
        logger.e(key, prefix + suffix)
    }
}
