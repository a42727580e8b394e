/*
 * Static helpers for building an exception, reading a character, joining and formatting strings,
 * and creating a mutable property reference.
 */
package unnamed

import android.os.RemoteException

import com.google.android.gms.internal.ads.zzcat

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object MiscUtils {

    @JvmStatic
    fun createRemoteException(message: String?, cause: Throwable?): RemoteException {
        // The message and cause go only to zzcat.zzh; the returned RemoteException carries
        // neither.
        zzcat.zzh(message, cause)
        return RemoteException()
    }

    @JvmStatic
    fun invokeCharMapper(
        sequence: CharSequence,
        index: Int,
        mapper: (Char) -> Any?
    ): Any? {
        return mapper(sequence[index])
    }

    @JvmStatic
    fun concatIntString(index: Int, prefix: String?): String {
        // The number comes first, e.g. 3 and "px" give "3px"; a null prefix appends the text
        // "null".
        return index.toString() + prefix
    }

    @JvmStatic
    fun formatString(
        args: Array<Any?>,
        size: Int,
        placeholder: String,
        info: String?
    ): String {
        // Only the first size arguments are used, e.g. args [1, 2, 3] with size 2 pass 1 and 2; a
        // larger size pads with nulls, and a negative one throws.
        return placeholder.format(*args.copyOf(size))
    }

    @JvmStatic
    fun appendToBuilder(
        text: String,
        expression: String?,
        extra: String?
    ): StringBuilder {
        // A null extra appends the text "null".
        return StringBuilder().append(extra)
    }

    @JvmStatic
    fun mutableProperty1(
        owner: Class<*>,
        name: String,
        field: String,
        flags: Int
    ): KMutableProperty1<*, *> {
        return Reflection.mutableProperty1(
            MutablePropertyReference1Impl(owner, name, field, flags)
        )
    }
}
