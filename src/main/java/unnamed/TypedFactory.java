/*
 * One class implementing six unrelated callback interfaces, where an int type code picks the
 * behaviour per interface: fromBundle, fromBundle_3 and isValid switch on type, while the
 * extractor methods and apply ignore it. The static constants are shared instances for the codes
 * callers need, and one code means different things per method; type 2, for example, builds a
 * MediaItem in fromBundle_3, checks a Long in isValid and takes the default in fromBundle. No
 * method writes any field, so an instance holds only its type.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.util.Assertions;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.NumberVariable;
import com.yandex.mobile.ads.impl.ty0;

import java.util.Map;

public final class TypedFactory implements ValueValidator, com.yandex.mobile.ads.impl.nh.a_2, com.yandex.mobile.ads.impl.xx, com.applovin.exoplayer2.e.l_2, SQLiteEventStore.a_2, Bundleable.Creator {
    /**
     * Constants with the same code, such as ZERO_FACTORY, ZERO_ALT_FACTORY and ZERO_THIRD_FACTORY,
     * behave alike but are distinct objects, so == between them gives false.
     */
    public static final TypedFactory ZERO_FACTORY = new TypedFactory(0);
    public static final TypedFactory ONE_FACTORY = new TypedFactory(1);
    public static final TypedFactory TWO_FACTORY = new TypedFactory(2);
    public static final TypedFactory THREE_FACTORY = new TypedFactory(3);
    public static final TypedFactory FOUR_FACTORY = new TypedFactory(4);
    public static final TypedFactory FIVE_FACTORY = new TypedFactory(5);
    public static final TypedFactory SIX_FACTORY = new TypedFactory(6);
    public static final TypedFactory SEVEN_FACTORY = new TypedFactory(7);

    public static final TypedFactory ZERO_ALT_FACTORY = new TypedFactory(0);
    public static final TypedFactory ONE_ALT_FACTORY = new TypedFactory(1);
    public static final TypedFactory TWO_ALT_FACTORY = new TypedFactory(2);
    public static final TypedFactory THREE_ALT_FACTORY = new TypedFactory(3);

    public static final TypedFactory ZERO_THIRD_FACTORY = new TypedFactory(0);
    public static final TypedFactory TWO_THIRD_FACTORY = new TypedFactory(2);
    public static final TypedFactory THREE_THIRD_FACTORY = new TypedFactory(3);
    /**
     * Only the three switching methods read this; a code outside their case lists reaches each
     * method's default branch.
     */
    public final int type;

    public TypedFactory(final int type) {
        this.type = type;
    }

    /**
     * URI-aware extractor creation that hands this instance, the uri and the map to
     * ExtractorProvider.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a_7(final Uri uri, final Map map) {
        return ExtractorProvider.createExtractorsForUri(this, uri, map);
    }

    @Override
    public com.yandex.mobile.ads.impl.tx[] a() {
        // The no-argument extractor list comes straight from xk0.c(), whatever the type.
        return com.yandex.mobile.ads.impl.xk0.c();
    }

    @Override
    public com.yandex.mobile.ads.impl.tx[] a(final Uri uri, final Map map) {
        // Same pattern as a_7 for the other extractor interface, delegating to
        // ExtractorFactoryHelper with this instance.
        return ExtractorFactoryHelper.createExtractorsForUri(this, uri, map);
    }

    @Override
    public Object apply(final Object o) {
        // Reading this field makes sure SQLiteEventStore is initialized
        final Encoding encoding = SQLiteEventStore.g;
        // Always throws: the argument becomes the cause of a SynchronizationException about a
        // database open timeout, so this function never returns.
        throw new SynchronizationException("Timed out while trying to open db.", (Throwable) o);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Counterpart of a_7 without URI data; this instance is not passed along.
        return ExtractorProvider.newExtractors();
    }

    @Override
    public com.yandex.mobile.ads.impl.nh fromBundle(final Bundle bundle) {
        // Codes 0 and 1 have their own readers; 2 and every other code use ty0.c_2.b.
        switch (this.type) {
            case 0:
                return com.yandex.mobile.ads.impl.hg0.b_2.b(bundle);
            case 1:
                return com.yandex.mobile.ads.impl.rp.b(bundle);
            default:
                return ty0.c_2.b(bundle);
        }
    }

    @Override
    public Bundleable fromBundle_3(final Bundle bundle) {
        switch (this.type) {
            case 2:
                // A missing or null media id reads as the empty string.
                final String s = Assertions.checkNotNull(bundle.getString(MediaItem.b, ""));
                final Bundle bundle2 = bundle.getBundle(MediaItem.c);
                MediaItem.LiveConfiguration liveConfiguration;
                // Each optional sub-bundle falls back to a shared default when absent: UNSET for
                // live and clipping settings, EMPTY for metadata and request metadata.
                if (bundle2 == null) {
                    liveConfiguration = MediaItem.LiveConfiguration.UNSET;
                } else {
                    liveConfiguration = MediaItem.LiveConfiguration.CREATOR.fromBundle_3(bundle2);
                }
                final Bundle bundle3 = bundle.getBundle(MediaItem.d);
                MediaMetadata mediaMetadata2;
                if (bundle3 == null) {
                    mediaMetadata2 = MediaMetadata.EMPTY;
                } else {
                    mediaMetadata2 = MediaMetadata.CREATOR.fromBundle_3(bundle3);
                }
                final Bundle bundle4 = bundle.getBundle(MediaItem.e);
                MediaItem.ClippingProperties clippingProperties;
                if (bundle4 == null) {
                    clippingProperties = MediaItem.ClippingProperties.UNSET;
                } else {
                    clippingProperties = MediaItem.ClippingConfiguration.CREATOR.fromBundle_3(bundle4);
                }
                final Bundle bundle5 = bundle.getBundle(MediaItem.f);
                MediaItem.RequestMetadata requestMetadata;
                if (bundle5 == null) {
                    requestMetadata = MediaItem.RequestMetadata.EMPTY;
                } else {
                    requestMetadata = MediaItem.RequestMetadata.CREATOR.fromBundle_3(bundle5);
                }
                // Arguments go as id, clipping, live, metadata, request, not in the order the
                // bundles were read.
                return new MediaItem(s, clippingProperties, liveConfiguration, mediaMetadata2, requestMetadata);
            default:
                // Every code except 2 reads the bundle as a Rating, and a missing type key gives
                // -1; 0 goes to HeartRating, 1 to PercentageRating, 2 to StarRating and 3 to
                // ThumbRating, each through its CREATOR.
                final int ratingType = bundle.getInt(Rating.b, -1);
                switch (ratingType) {
                    case 3:
                        return ThumbRating.CREATOR.fromBundle_3(bundle);
                    case 2:
                        return StarRating.CREATOR.fromBundle_3(bundle);
                    case 1:
                        return PercentageRating.CREATOR.fromBundle_3(bundle);
                    case 0:
                        return HeartRating.CREATOR.fromBundle_3(bundle);
                    default:
                        // Reached for -1, when the type key is missing, or for any code outside
                        // 0..3.
                        throw new IllegalArgumentException(ParsingUtils.concatIntSuffix("Unknown RatingType: ", ratingType));
                }
        }
    }

    @Override
    public boolean isValid(final Object o) {
        // The input type depends on the code: 0 and 2 expect a Long, every other code a String,
        // and a non-null value of the wrong class throws ClassCastException instead of returning
        // false.
        switch (this.type) {
            case 0:
                return DivText.k((Long)o);
            case 1:
                return DivText.Ellipsis.a((String)o);
            case 2:
                return DivTextTemplate.ImageTemplate.a((Long)o);
            case 3:
                return DivTimer.c((String)o);
            case 4:
                return DivVideo.j((String)o);
            case 5:
                return DivVideoTemplate.G((String)o);
            case 6:
                return DivVisibilityAction.h((String)o);
            default:
                // Code 7 and any code outside 0..6 use NumberVariable.b.
                return NumberVariable.b((String)o);
        }
    }
}
