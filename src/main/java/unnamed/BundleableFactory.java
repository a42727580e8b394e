/*
 * Serves as a bundle-to-object creator and as a task continuation, through four shared instances
 * that differ only in their variant. The variant decides which decoder fromBundle_2 calls. The
 * methods then and fromBundle_3 behave the same for every instance; fromBundle_3 rebuilds an
 * AdPlaybackState from bundle entries, taking defaults from AdPlaybackState.NONE.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;

public final class BundleableFactory implements com.applovin.exoplayer2.g_2.a_2, Bundleable.Creator, SuccessContinuation {
    public static final BundleableFactory VARIANT_ZERO;

    static {
        VARIANT_ZERO = new BundleableFactory(0);
        VARIANT_ONE = new BundleableFactory(1);
        VARIANT_TWO = new BundleableFactory(2);
        VARIANT_THREE = new BundleableFactory(3);
    }

    /**
     * Read only by fromBundle_2: 0 selects one decoder, and 1, 2, 3 or any other value selects the
     * other.
     */
    public final int variant;

    public BundleableFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (variant) {
            case 0:
                return com.applovin.exoplayer2.m.b_2.a(bundle);
            default:
                return com.applovin.exoplayer2.v.a(bundle);
        }
    }

    @Override
    public final Task then(Object result) {
        // The cast throws ClassCastException for anything but a FetchResponse. The response is
        // otherwise unused, and the returned task is already completed with a null result.
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) result;
        return Tasks.forResult(null);
    }

    public static final BundleableFactory VARIANT_ONE;
    public static final BundleableFactory VARIANT_TWO;
    public static final BundleableFactory VARIANT_THREE;

    // AdPlaybackState
    @Override
    public final Bundleable fromBundle_3(Bundle bundle) {
        ArrayList<Bundle> adGroupBundleList = bundle.getParcelableArrayList(AdPlaybackState.d);
        AdPlaybackState.AdGroup[] adGroups;
        // A missing ad group list yields an empty array, so adGroups is non-null on both branches.
        if (adGroupBundleList == null) {
            adGroups = new AdPlaybackState.AdGroup[0];
        } else {
            adGroups = new AdPlaybackState.AdGroup[adGroupBundleList.size()];
            for (int i = 0; i < adGroupBundleList.size(); i++) {
                adGroups[i] = AdPlaybackState.AdGroup.CREATOR.fromBundle_3(adGroupBundleList.get(i));
            }
        }
        // Each missing key falls back to the matching value of AdPlaybackState.NONE. An empty
        // bundle therefore rebuilds a state with no ad groups and with NONE's resume position,
        // content duration and removed group count.
        long adResumePositionUs = bundle.getLong(AdPlaybackState.e, AdPlaybackState.NONE.adResumePositionUs);
        long contentDurationUs = bundle.getLong(AdPlaybackState.f, AdPlaybackState.NONE.contentDurationUs);
        int removedAdGroupCount = bundle.getInt(AdPlaybackState.g, AdPlaybackState.NONE.removedAdGroupCount);
        return new AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
    }
}
