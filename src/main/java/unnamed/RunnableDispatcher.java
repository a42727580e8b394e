/*
 * Runnable whose run() makes one deferred call chosen by kind and passes the two objects given at
 * construction as that call's arguments. Kinds 0 to 9 each map to one fixed call into AppLovin,
 * Nimbus, Chartboost, ExoPlayer audio and DRM, or InMobi code. Every other kind passes the first
 * object as a String and the second as a Map to ob.b. The casts happen only inside run, so objects
 * that don't fit their kind throw ClassCastException when the task executes, not when it is built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Util;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public final class RunnableDispatcher implements Runnable {

    /**
     * Values outside 0 to 9, including negatives, reach the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(Object a, Object b, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.n_2)this.first, (Runnable)this.second);
                return;
            case 1:
                com.applovin.impl.sdk.n_2.c((com.applovin.impl.sdk.n_2)this.first, (String)this.second);
                return;
            case 2:
                com.applovin.impl.sdk.utils.l_2.b((ImageView)this.first, (Bitmap)this.second);
                return;
            case 3:
                com.applovin.impl.sdk.utils.m_2.H((AppLovinNativeAdEventListener)this.first, (AppLovinNativeAd)this.second);
                return;
            case 4:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener)this.first, (AppLovinAd)this.second);
                return;
            case 5:
                com.chartboost.sdk.impl.n1.b((BannerCallback)this.first, (Banner)this.second);
                return;
            case 6:
                // Util.castNonNull only narrows the dispatcher's b field for the compiler; the
                // second object is the decoder name given to onAudioDecoderReleased.
                Util.castNonNull(((AudioRendererEventListener.EventDispatcher)this.first).b).onAudioDecoderReleased((String)this.second);
                return;
            case 7:
                ((DrmSessionEventListener)this.second).onDrmKeysRemoved(((DrmSessionEventListener.EventDispatcher)this.first).windowIndex, ((DrmSessionEventListener.EventDispatcher)this.first).mediaPeriodId);
                return;
            case 8:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2)this.first, (com.inmobi.media.la) this.second);
                return;
            case 9:
                com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2)this.first, (InMobiAdRequestStatus) this.second);
                return;
            default:
                com.inmobi.media.ob.b((String) this.first, (Map) this.second);
        }
    }
}
