/*
 * One class implements several unrelated factory, callback, validator and version-extractor
 * interfaces, and its companion holds six shared instances plus static string and logging helpers.
 * The extractor-factory methods either build extractors directly or hand this instance to helper
 * objects. extract classifies the device type from system features. The remaining overrides cast
 * or forward their single argument to outside functions. The class has no fields, so all six
 * instances behave the same.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.gms.measurement.internal.zzgi
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.yandex.div.core.view2.DivImagePreloader
import com.yandex.div.core.view2.DivImagePreloaderKt
import com.yandex.div.internal.parser.JsonTemplateParserKt
import com.yandex.div.internal.parser.ValueValidator
import kotlin.jvm.internal.Intrinsics

class SharedExtractorsHelper : com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Any?>, com.yandex.mobile.ads.impl.om, DivImagePreloader.Callback,
    ValueValidator<Any> {

    /**
     * The six instances are created when the companion is first initialized, and they hold no
     * state.
     */
    companion object {
        @JvmField
        val SHARED_1 = SharedExtractorsHelper()
        @JvmField
        val SHARED_2 = SharedExtractorsHelper()
        @JvmField
        val SHARED_3 = SharedExtractorsHelper()
        @JvmField
        val SHARED_4 = SharedExtractorsHelper()
        @JvmField
        val SHARED_5 = SharedExtractorsHelper()
        @JvmField
        val SHARED_6 = SharedExtractorsHelper()

        /**
         * Each checkNotNull call throws if its value is null and puts the passed name in the error
         * message. items.first() throws NoSuchElementException on an empty list, so the returned
         * value is never null.
         */
        @JvmStatic
        fun firstOf(list: List<Any?>?, listName: String, function: ((Any?) -> Any?)?, functionName: String, items: List<Any?>, itemName: String): Any? {
            Intrinsics.checkNotNullParameter(list, listName)
            Intrinsics.checkNotNullParameter(function, functionName)
            val first = items.first()
            Intrinsics.checkNotNull(first, itemName)
            return first
        }

        @JvmStatic
        fun concatWithInt(first: String, second: String, number: Int): String {
            return first + second + number
        }

        /**
         * Mutates the caller's builder and returns its whole contents, so a builder already
         * holding "x" with 5 and "s" returns "x5s".
         */
        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
            builder.append(number)
            builder.append(text)
            return builder.toString()
        }

        /**
         * Appends the four parts in order to the caller's builder and returns everything it now
         * holds, including any earlier text.
         */
        @JvmStatic
        fun appendFour(builder: StringBuilder, part1: String, part2: String, part3: String, part4: String): String {
            builder.append(part1)
            builder.append(part2)
            builder.append(part3)
            builder.append(part4)
            return builder.toString()
        }

        @JvmStatic
        fun charBuilder(ch: Char): StringBuilder {
            return StringBuilder().append(ch)
        }

        /**
         * Appends the result of g_2.d(mediation), then the prefix, then the bundle in string form
         * (a null bundle appends "null"). The built text is then passed with the key to sdk.g.
         */
        @JvmStatic
        fun reportMediationLog(mediation: com.applovin.impl.mediation.g_2, builder: StringBuilder, prefix: String, bundle: Bundle?, sdk: com.applovin.impl.sdk.x, key: String) {
            builder.append(com.applovin.impl.mediation.g_2.d(mediation))
            builder.append(prefix)
            builder.append(bundle)
            sdk.g(key, builder.toString())
        }

        @JvmStatic
        fun logDebug(measurement: zzgi, message: String) {
            measurement.zzaz().zzd().zza(message)
        }
    }

    override fun a_7(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return ExtractorProvider.createExtractors(this, uri, map)
    }

    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b.b_2.a()
    }

    /**
     * Each call returns a fresh array holding only a new Ac4Extractor.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(Ac4Extractor())
    }

    /**
     * Hands this factory to ExtractorsFactoryDefaults together with the uri and response headers.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map)
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return com.applovin.exoplayer2.ab.e_2.a(bundle)
    }

    /**
     * Throws ClassCastException for any value that is not of the expected type.
     */
    override fun accept(value: Any?) {
        (value as com.monetization.ads.exo.drm.f_2.a_2).b()
    }

    override fun isValid(value: Any): Boolean {
        return JsonTemplateParserKt.o(value)
    }

    override fun finish(value: Boolean) {
        DivImagePreloaderKt.a(value)
    }

    /**
     * Throws ClassCastException if the value is not a Context.
     */
    override fun extract(value: Any?): String {
        val context = value as Context
        val sdkInt = Build.VERSION.SDK_INT

        // The checks run in a fixed order and the first match wins, so a device reporting both
        // television and watch features returns "tv".
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else {
            if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                "watch"
            } else {
                // On SDK versions below 23 the automotive feature is never queried, and below 26
                // the embedded feature is never queried. Such devices fall through to the empty
                // string.
                if (sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else {
                    if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                        "embedded"
                    }
                    else ""
                }
            }
        }
    }
}
