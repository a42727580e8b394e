/*
 * Implements several unrelated interfaces in one class, and a type number set at construction
 * steers only the two methods that switch on it. isValid sends a Div value to one of ten static
 * checks, and fromBundle_2 sends a bundle to one of four static parsers. The remaining methods
 * ignore type: apply joins cursor blobs, fromBundle_3 rebuilds a Timeline.Period, shouldRetry
 * builds a redirected request, and the extractor methods delegate. The constants are fixed
 * instances whose behaviour depends on nothing but type.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivState;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivVisibilityActionTemplate;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public final class TypedDispatcher implements ValueValidator, SQLiteEventStore.a_2, Bundleable.Creator,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, RetryStrategy {

    public static final TypedDispatcher TYPE_0 = new TypedDispatcher(0);
    public static final TypedDispatcher TYPE_1 = new TypedDispatcher(1);
    public static final TypedDispatcher TYPE_2 = new TypedDispatcher(2);
    public static final TypedDispatcher TYPE_3 = new TypedDispatcher(3);
    public static final TypedDispatcher TYPE_4 = new TypedDispatcher(4);
    public static final TypedDispatcher TYPE_5 = new TypedDispatcher(5);
    public static final TypedDispatcher TYPE_6 = new TypedDispatcher(6);
    public static final TypedDispatcher TYPE_7 = new TypedDispatcher(7);
    public static final TypedDispatcher TYPE_8 = new TypedDispatcher(8);
    public static final TypedDispatcher TYPE_9 = new TypedDispatcher(9);

    /**
     * These repeat types 0 to 7 as separate instances; they behave the same as their unsuffixed
     * counterparts but are not the same objects.
     */
    public static final TypedDispatcher TYPE_0_ALT = new TypedDispatcher(0);
    public static final TypedDispatcher TYPE_1_ALT = new TypedDispatcher(1);
    public static final TypedDispatcher TYPE_2_ALT = new TypedDispatcher(2);
    public static final TypedDispatcher TYPE_3_ALT = new TypedDispatcher(3);
    public static final TypedDispatcher TYPE_4_ALT = new TypedDispatcher(4);
    public static final TypedDispatcher TYPE_5_ALT = new TypedDispatcher(5);
    public static final TypedDispatcher TYPE_6_ALT = new TypedDispatcher(6);
    public static final TypedDispatcher TYPE_7_ALT = new TypedDispatcher(7);

    public final int type;

    public TypedDispatcher(int type) {
        this.type = type;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        // Passes this instance together with the Uri and map to
        // ExtractorProvider.createExtractors.
        return ExtractorProvider.createExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.a_2.a();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Only 0, 2 and 3 have their own parsers; type 1 and every other value use o_2.b.
        switch (type) {
            case 0:
                return com.applovin.exoplayer2.ax.b(bundle);
            case 2:
                return com.applovin.exoplayer2.h.ad.a(bundle);
            case 3:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Each case casts value to the boxed type its check expects, and only case 2 takes a
        // String; a value of another type throws ClassCastException, and type 9, higher types and
        // negatives use the DivVisibilityActionTemplate check.
        switch (type) {
            case 0:
                return DivState.f((Double) value);
            case 1:
                return DivTabs.o((Long) value);
            case 2:
                return DivTabs.TabTitleStyle.k((String) value);
            case 3:
                return DivText.m((Long) value);
            case 4:
                return DivText.v((Long) value);
            case 5:
                return DivText.Range.c((Long) value);
            case 6:
                return DivTextTemplate.g((Long) value);
            case 7:
                return DivTextTemplate.RangeTemplate.f((Long) value);
            case 8:
                return DivTooltip.d((Long) value);
            default:
                return DivVisibilityActionTemplate.f((Long) value);
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.g;
        ArrayList arrayList = new ArrayList();
        int totalLength = 0;
        // The first pass reads column 0 of every row and adds up the lengths, so the result can be
        // sized exactly before any copying.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        // The second pass copies the blobs one after another in row order: rows of 3, 0 and 5
        // bytes give an 8-byte array with the empty row adding nothing, and a cursor with no rows
        // gives an empty array.
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] chunk = (byte[]) arrayList.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override // Bundleable.Creator
    public Bundleable fromBundle_3(Bundle bundle) {
        // A missing key falls back to its default: window 0, the sentinel duration, position 0,
        // and not a placeholder.
        int windowIndex = bundle.getInt(Timeline.Period.c, 0);
        long durationUs = bundle.getLong(Timeline.Period.d, -9223372036854775807L);
        long positionInWindowUs = bundle.getLong(Timeline.Period.e, 0L);
        boolean isPlaceholder = bundle.getBoolean(Timeline.Period.f, false);
        Bundle adBundle = bundle.getBundle(Timeline.Period.g);
        // When the ad bundle is missing, AdPlaybackState.NONE is used rather than null, so the
        // period always has an ad state.
        AdPlaybackState adPlaybackState = adBundle != null ? AdPlaybackState.CREATOR.fromBundle_3(adBundle) : AdPlaybackState.NONE;
        Timeline.Period period = new Timeline.Period();
        // The id and uid stay null because neither is read from the bundle.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
        return period;
    }

    @Override // com.google.android.datatransport.runtime.retries.RetryStrategy
    public Object shouldRetry(Object obj, Object obj2) {
        CctBackend.CctRequest request = (CctBackend.CctRequest) obj;
        CctBackend.CctResponse response = (CctBackend.CctResponse) obj2;
        // A null return means no retry; only a response that carries a redirect URL produces a new
        // request.
        CctBackend.CctRequest cctRequest = null;
        URL url = response.redirectUrl;
        if (url != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            URL url2 = response.redirectUrl;
            // The retry goes to the redirect URL and keeps the original body and API key.
            cctRequest = new CctBackend.CctRequest(url2, request.body, request.apiKey);
        }
        return cctRequest;
    }
}
