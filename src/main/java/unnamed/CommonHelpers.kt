/*
 * Implements several single-method callback and factory interfaces in one class, each override
 * forwarding to a static helper or returning a fixed result, plus inline helpers for string, JSON
 * and logging work. The class has no fields, so the five companion instances behave alike and any
 * of them can be passed where one of these interfaces is expected.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.yandex.div.internal.parser.ANY_TO_BOOLEAN
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class CommonHelpers: com.applovin.exoplayer2.g_2.a_2, ExtractorsFactory, LibraryVersionComponent.VersionExtractor<Context>, SuccessContinuation<ConfigFetchHandler.FetchResponse, Void>, com.yandex.mobile.ads.impl.om, ParsingErrorLogger {
    override fun extract(context: Context): String = FirebaseCommonRegistrar.a(context)

    /**
     * Ignores the fetch response and returns an already completed task holding null.
     */
    override fun then(response: ConfigFetchHandler.FetchResponse?): Task<Void> = Tasks.forResult(null)

    override fun fromBundle_2(bundle: Bundle?): com.applovin.exoplayer2.g_2 = com.applovin.exoplayer2.ab.c_2.a(bundle)

    /**
     * Builds a new single-element array on each call.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(Ac3Extractor())

    override fun logError(e: Exception) {ParsingErrorReporter.report(e)}

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> = ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
    /**
     * Any argument of another type throws ClassCastException.
     */
    override fun accept(audioSessionParams: Any) {
        (audioSessionParams as com.monetization.ads.exo.drm.f_2.a_2).c()
    }

    override fun logTemplateError(e: Exception, templateId: String) {
        ParsingErrorReporter.reportTemplateError(this, e, templateId)
    }

    companion object {
        @JvmField
        val defaultInstance: CommonHelpers = CommonHelpers()
        @JvmField
        val secondInstance: CommonHelpers = CommonHelpers()
        @JvmField
        val thirdInstance: CommonHelpers = CommonHelpers()
        @JvmField
        val fourthInstance: CommonHelpers = CommonHelpers()
        @JvmField
        val fifthInstance: CommonHelpers = CommonHelpers()

        @JvmStatic
        inline fun StringBuilder.appendThree(str1: String, str2: String, str3: String) {
            append(str1)
            append(str2)
            append(str3)
        }

        /**
         * JSONObject.put returns the same object, so the chain fills one object; equal keys keep
         * the second value, e.g. ("a",1,"a",2) gives {"a":2}.
         */
        @JvmStatic
        inline fun jsonOfTwo(key1: String, value1: Int, key2: String, value2: Int): JSONObject =
            JSONObject().put(key1, value1).put(key2, value2)

        @JvmStatic
        inline fun concatThree(str1: String, str2: String, str3: String): String = str1 + str2 + str3

        /**
         * Ints are appended as decimal text, so ("w=",3,",h=",4) yields "w=3,h=4".
         */
        @JvmStatic
        inline fun combinePair(first: String, firstValue: Int, second: String, secondValue: Int): String =
            first + firstValue + second + secondValue

        /**
         * The tag comes last here but goes first to Log.w; ("retries ",2,"Net") logs "retries 2"
         * under tag Net.
         */
        @JvmStatic
        inline fun logWarning(message: String, value: Int, tag: String) =
            Log.w(tag, message + value)

        // Each argument is checked with the parameter name passed after it.
        @JvmStatic
        inline fun getBoolean(name: String?, nameParam: String?, json: JSONObject?, jsonParam: String?, env: ParsingEnvironment?, envParam: String?): Function1<*, *> {
            // Checks run in the order name, json, env, so the first null among them is the one
            // reported; the values are never read and ANY_TO_BOOLEAN is always returned.
            Intrinsics.checkNotNullParameter(name, nameParam)
            Intrinsics.checkNotNullParameter(json, jsonParam)
            Intrinsics.checkNotNullParameter(env, envParam)
            return ANY_TO_BOOLEAN
        }
    }
}
