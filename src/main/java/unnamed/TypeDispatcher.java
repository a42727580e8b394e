/*
 * One class implements several unrelated callback interfaces, and the kind code chosen at
 * construction decides which branch the switch-based methods take: isValid picks one of thirteen
 * div value checks, apply either reads one long from a cursor or clears two event tables, and
 * fromBundle_2 picks one of four bundle creators. The remaining methods ignore kind, so every
 * instance creates the same extractors, rebuilds the same Timeline from a Bundle and fires the
 * same first-frame event. The VALIDATOR and CONVERTER constants reuse the same codes, so
 * VALIDATOR_5 and CONVERTER_5, for example, behave identically in every method.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.UrlVariableTemplate;

import java.util.Map;

public final class TypeDispatcher implements ValueValidator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        SQLiteEventStore.a_2, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory {
    public static final TypeDispatcher VALIDATOR_0 = new TypeDispatcher(0);
    public static final TypeDispatcher VALIDATOR_1 = new TypeDispatcher(1);
    public static final TypeDispatcher VALIDATOR_2 = new TypeDispatcher(2);
    public static final TypeDispatcher VALIDATOR_3 = new TypeDispatcher(3);
    public static final TypeDispatcher VALIDATOR_4 = new TypeDispatcher(4);
    public static final TypeDispatcher VALIDATOR_5 = new TypeDispatcher(5);
    public static final TypeDispatcher VALIDATOR_6 = new TypeDispatcher(6);
    public static final TypeDispatcher VALIDATOR_7 = new TypeDispatcher(7);
    public static final TypeDispatcher VALIDATOR_8 = new TypeDispatcher(8);
    public static final TypeDispatcher VALIDATOR_9 = new TypeDispatcher(9);
    public static final TypeDispatcher VALIDATOR_10 = new TypeDispatcher(10);
    public static final TypeDispatcher VALIDATOR_11 = new TypeDispatcher(11);
    public static final TypeDispatcher VALIDATOR_12 = new TypeDispatcher(12);
    /**
     * Codes 0 to 9 again as separate instances; equal kinds give equal behavior, and only object
     * identity differs.
     */
    public static final TypeDispatcher CONVERTER_0 = new TypeDispatcher(0);
    public static final TypeDispatcher CONVERTER_1 = new TypeDispatcher(1);
    public static final TypeDispatcher CONVERTER_2 = new TypeDispatcher(2);
    public static final TypeDispatcher CONVERTER_3 = new TypeDispatcher(3);
    public static final TypeDispatcher CONVERTER_4 = new TypeDispatcher(4);
    public static final TypeDispatcher CONVERTER_5 = new TypeDispatcher(5);
    public static final TypeDispatcher CONVERTER_6 = new TypeDispatcher(6);
    public static final TypeDispatcher CONVERTER_7 = new TypeDispatcher(7);
    public static final TypeDispatcher CONVERTER_8 = new TypeDispatcher(8);
    public static final TypeDispatcher CONVERTER_9 = new TypeDispatcher(9);
    /**
     * Shared selector for isValid, apply and fromBundle_2; each method reads its own meaning into
     * the same number.
     */
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        // Casts value to the type the chosen check takes (Double, Long or String); a value of
        // another type throws ClassCastException instead of returning false.
        switch (kind) {
            case 0:
                return DivShadow.c((Double) value);
            case 1:
                return DivSliderTemplate.a((Double) value);
            case 2:
                return DivStrokeTemplate.b((Long) value);
            case 3:
                return DivTabs.TabTitleStyle.a((Long) value);
            case 4:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Long) value);
            case 5:
                return DivText.a((Double) value);
            case 6:
                return DivText.Range.h((String) value);
            case 7:
                return DivTextTemplate.C((Long) value);
            case 8:
                return DivTextTemplate.RangeTemplate.h((String) value);
            case 9:
                return DivVideo.p((Long) value);
            case 10:
                return DivVideoTemplate.m((Double) value);
            case 11:
                return DivVisibilityActionTemplate.g((Long) value);
            // Kind 12 and any code outside 0 to 11 land here, and the value is checked as a
            // String.
            default:
                return UrlVariableTemplate.a((String) value);
        }
    }

    @Override
    public Object apply(Object value) {
        int i = kind;
        Encoding encoding = SQLiteEventStore.g;
        // Only kind 5 treats value as a database; every other kind treats it as a Cursor.
        if (i != 5) {
            Cursor cursor = (Cursor) value;
            // Advances one row and returns column 0 of that row as a Long, e.g. a row holding 42
            // gives 42L; a cursor with no further row yields null.
            if (cursor.moveToNext()) {
                return Long.valueOf(cursor.getLong(0));
            }
            return null;
        }
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) value;
        // A null where clause deletes every row, first from events and then from
        // transport_contexts; the result is always null.
        sQLiteDatabase.delete("events", null, new String[0]);
        sQLiteDatabase.delete("transport_contexts", null, new String[0]);
        return null;
    }

    @Override
    public Extractor[] createExtractors_2() {
        // Each call returns a new single-element array holding only an FLV extractor.
        return new Extractor[]{
                new FlvExtractor()
        };
    }

    @Override
    public Bundleable fromBundle_3(Bundle bundle) {
        Timeline timeline = Timeline.EMPTY;
        // Window and Period lists are rebuilt from binders stored under Timeline's bundle keys.
        ImmutableList fromBundleList = Timeline.a(Timeline.Window.CREATOR,
                BundleUtil.getBinder(bundle, Timeline.b));
        ImmutableList fromBundleList2 = Timeline.a(Timeline.Period.CREATOR,
                BundleUtil.getBinder(bundle, Timeline.c));
        int[] intArray = bundle.getIntArray(Timeline.d);
        // When no index array is stored, falls back to identity order over the windows, e.g. three
        // windows give {0, 1, 2}.
        if (intArray == null) {
            int size = fromBundleList.size();
            intArray = new int[size];
            for (int i = 0; i < size; i++) {
                intArray[i] = i;
            }
        }
        return new Timeline.RemotableTimeline(fromBundleList, fromBundleList2, intArray);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        // Delegates to a static helper, passing this factory with the uri and map.
        return AppLovinExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Same pattern for the main extractor interface: the static helper receives this factory,
        // the uri and the map.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 1 and every code other than 0, 2 and 3 share the default creator.
        switch (kind) {
            case 0:
                return com.applovin.exoplayer2.aq.a(bundle);
            case 1:
            default:
                return com.applovin.exoplayer2.m.o_2.a(bundle);
            case 2:
                return com.applovin.exoplayer2.h.ac.a(bundle);
            case 3:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
        }
    }

    /**
     * Ignores kind: each listener must be a Player.Listener and receives the no-argument
     * first-frame callback.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
