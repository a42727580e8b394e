/*
 * Static helpers with no shared state: a settings lookup, a four-part string join, a map insert
 * that returns its new list, and error forwarding to a channel.
 */
package unnamed

object MiscHelpers {
    @JvmStatic
    fun loadSettings(request: com.mbridge.msdk.c.f_2): com.mbridge.msdk.c.e_2? {
        return request.b(com.mbridge.msdk.foundation.controller.b_2.d().h())
    }

    @JvmStatic
    fun concatStrings(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String {
        // A null part is appended as the text null, so (8, "a", null, "b", "c") gives "anullbc";
        // capacity only presizes the builder.
        return StringBuilder(capacity)
            .append(first)
            .append(second)
            .append(third)
            .append(fourth)
            .toString()
    }

    // Puts a new empty list under [key] and returns it.
    @JvmStatic
    fun <K, V> LinkedHashMap<K, ArrayList<V>>.putNewList(key: K): ArrayList<V> {
        val list = ArrayList<V>()
        // put replaces any list already stored under the key.
        put(key, list)
        return list
    }

    // [tag] must not be null; [message] only describes it.
    @JvmStatic
    fun logException(tag: String, message: String?, exception: Exception, event: String?, channel: com.inmobi.media.c5, errorCode: String?) {
        // Kotlin string concatenation turns a null event or message into the text null, so "load:"
        // and "timeout" give "load:timeout".
        channel.a(
            errorCode,
            event + exception.message
        )
    }
}
