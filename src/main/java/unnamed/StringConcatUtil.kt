/*
 * Static helpers that join strings and numbers, send a joined message to a logger, and read a
 * boolean metadata flag.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object StringConcatUtil {

    /**
     * Capacity only presizes the builder and does not change the result; a negative capacity
     * throws NegativeArraySizeException.
     */
    @JvmStatic
    fun concatWithInt(capacity: Int, prefix: String, value: Int): String =
        StringBuilder(capacity).append(prefix).append(value).toString()

    @JvmStatic
    fun concatThree(estimatedInitialCapacity: Int, firstPart: String, secondPart: String, thirdPart: String): String =
        StringBuilder(estimatedInitialCapacity).append(firstPart).append(secondPart).append(thirdPart).toString()

    @JvmStatic
    fun concatWithLong(prefix: String, value: Long): String =
        "$prefix$value"

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, char: Char): String {
        builder.append(value)
            .append(char)
        return builder.toString()
    }


    @JvmStatic
    fun logConcat(message1: String, message2: String, message3: String, logger: com.applovin.impl.sdk.x, tag: String) {
        // The three parts are joined with no separator before being passed to the logger under the
        // tag.
        val logString = "$message1$message2$message3"

        logger.f(tag, logString)
    }

    @JvmStatic
    fun getFlagValue(flag: Flags.BooleanFlagField, flagsId: Int, prefix: String): Boolean {
        // The result depends only on the flag field and flagsId.
        return flag.get(flagsId)
    }
}
