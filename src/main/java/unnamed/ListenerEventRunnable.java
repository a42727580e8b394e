/*
 * Carries a deferred callback: the constructor stores three untyped objects and a mode, and run
 * casts them to the types that mode needs before calling out.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

public final class ListenerEventRunnable implements Runnable {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int mode;

    public ListenerEventRunnable(Object objA, Object objB, Object objC, int modeIn) {
        this.mode = modeIn;
        this.x = objA;
        this.y = objB;
        this.z = objC;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 passes a reward listener, an ad and a map to m_2.n; every other mode takes the
        // audio branch. The casts happen only here, so arguments of the wrong type throw
        // ClassCastException when the runnable runs, not when it is built.
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.utils.m_2.n((AppLovinAdRewardListener) this.x, (AppLovinAd) this.y, (Map) this.z);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.x;
                Format format = (Format) this.y;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.z;
                // Both overloads are called on field b, the single-argument one first; castNonNull
                // does no check, so a null b throws NullPointerException.
                Util.castNonNull(eventDispatcher.b).onAudioInputFormatChanged(format);
                Util.castNonNull(eventDispatcher.b).onAudioInputFormatChanged(format, decoderReuseEvaluation);
                return;
        }
    }
}
