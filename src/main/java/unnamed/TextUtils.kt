package unnamed

/**
 * String joining for Kotlin callers that need a String back (android.text.TextUtils.concat gives
 * a CharSequence).
 */
object TextUtils {

    /**
     * Returns first followed by second, with nothing put between them.
     */
    fun concat(first: String, second: String): String = first + second
}
