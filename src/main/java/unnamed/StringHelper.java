/*
 * Mixes static string and error helpers with two ad library interfaces; INSTANCE is a stateless
 * object whose interface methods each forward to another helper.
 */
package unnamed;

import android.net.Uri;

import com.yandex.mobile.ads.impl.qh1;

import java.util.Map;

public final class StringHelper implements com.yandex.mobile.ads.impl.xx, com.yandex.mobile.ads.impl.u10 {
    public final static StringHelper INSTANCE = new StringHelper();

    /**
     * append writes a null argument as the text null, so ("a", null, "b") gives "anullb".
     */
    public static StringBuilder newConcatBuilder(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static String concatStrings(String string1, String string2, String string3, String string4) {
        return string1 + string2 + string3 + string4;
    }

    /**
     * Unlike newConcatBuilder, a null first argument throws NullPointerException in the
     * StringBuilder constructor; later null arguments are appended as null.
     */
    public static StringBuilder newBuilder(String str, String str8, String str4) {
        return new StringBuilder(str).append(str8).append(str4);
    }

    public static void reportException(Exception exc, com.inmobi.media.z2 exceptionReporter) {
        exceptionReporter.a(new com.inmobi.media.z1(exc));

    }

    /**
     * Changes the caller's builder: the message is appended before logging, and a null message
     * adds the text null.
     */
    public static void logError(Throwable exception, StringBuilder exceptionMessage, String logTag) {
        exceptionMessage.append(exception.getMessage());
        com.mbridge.msdk.foundation.tools.aa.a(logTag, exceptionMessage.toString());
    }

    @Override
    public com.yandex.mobile.ads.impl.tx[] a(Uri uri, Map map) {
        return ExtractorFactoryHelper.a(this, uri, map);

    }

    @Override
    public com.yandex.mobile.ads.impl.tx[] a() {
        return com.yandex.mobile.ads.impl.h00.b();
    }


    @Override
    public Object apply(Object obj) {
        // Casts the argument, so any other type throws ClassCastException.
        return com.yandex.mobile.ads.impl.yk0.f((qh1) obj);
    }
}
