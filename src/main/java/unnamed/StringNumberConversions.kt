/*
 * Parses a String into BigDecimal, BigInteger, Double or Float and returns null instead of
 * throwing when the text is not a number. The floating forms accept only text that
 * FloatLiteralRegex matches. They also map any NumberFormatException to null. The integer form
 * checks every character against the radix before BigInteger parses it.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.SinceKotlin

public open class StringNumberConversions : StringNumberConversionsJvm() {

    public companion object {

        @SinceKotlin("1.2")
        @JvmStatic
        public fun toBigDecimalOrNull(`this`: String): BigDecimal? {
            return try {
                // The catch covers text that matches the regex but is still rejected by the
                // BigDecimal constructor.
                if (FloatLiteralRegex.value.matches(`this`)) BigDecimal(`this`) else null
            } catch (e: NumberFormatException) {
                null
            }
        }

        @SinceKotlin("1.2")
        @JvmStatic
        public fun toBigIntegerOrNull(`this`: String): BigInteger? {
            // Radix 10 is assumed.
            return toBigIntegerOrNull(`this`, 10)
        }

        @SinceKotlin("1.1")
        @JvmStatic
        public fun toDoubleOrNull(`this`: String): Double? {
            return try {
                if (FloatLiteralRegex.value.matches(`this`)) `this`.toDouble() else null
            } catch (e: NumberFormatException) {
                null
            }
        }

        @SinceKotlin("1.1")
        @JvmStatic
        public fun toFloatOrNull(`this`: String): Float? {
            return try {
                if (FloatLiteralRegex.value.matches(`this`)) `this`.toFloat() else null
            } catch (e: NumberFormatException) {
                null
            }
        }

        @SinceKotlin("1.2")
        @JvmStatic
        public fun toBigIntegerOrNull(`this`: String, radix: Int): BigInteger? {
            // The radix is checked before the empty-string test, so a bad radix is caught even for
            // empty input.
            CharDigits.checkRadix(radix)
            val length = `this`.length
            if (length == 0) return null
            var start = 0
            if (length == 1) {
                // A lone character is never treated as a sign, so "-" alone is judged as a digit.
                if (CharDigits.digitOf(`this`[0], radix) < 0) return null
            } else {
                // Only a leading minus is skipped. For example, "-1f" in radix 16 checks '1' and
                // 'f' and parses to -31, while a leading plus is judged as a digit.
                if (`this`[0] == '-') start++
                for (i in start until length)
                    if (CharDigits.digitOf(`this`[i], radix) < 0) return null
            }
            return BigInteger(`this`, CharDigits.checkRadix(radix))
        }

        @SinceKotlin("1.2")
        @JvmStatic
        public fun toBigDecimalOrNull(`this`: String, mathContext: MathContext): BigDecimal? {
            return try {
                // Precision and rounding come from mathContext during parsing.
                if (FloatLiteralRegex.value.matches(`this`)) BigDecimal(`this`, mathContext) else null
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
