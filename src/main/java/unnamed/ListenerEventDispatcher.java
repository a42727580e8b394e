/*
 * Serves several callback interfaces from one class, and each method casts the two stored objects
 * to the types that its callback needs. onActivityCreated passes both objects and the activity to
 * the static d_2.c. invoke chooses by kind between ExoPlayer analytics calls and two SDK helpers.
 * execute asks the Uploader's event store whether the TransportContext has pending events. Only
 * invoke reads kind, so the stored pair must suit the casts of whichever interface the caller
 * uses, or a ClassCastException is thrown at call time.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.yandex.mobile.ads.impl.qi1;

public final class ListenerEventDispatcher implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2,
        SynchronizationGuard.CriticalSection, ListenerSet.Event, com.yandex.mobile.ads.impl.uc0.a_2 {
    /**
     * Read only by invoke: 0, 3, 4 and 5 each have their own branch, while 1, 2 and every other
     * value share the Yandex branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first object, second object, then kind, which differs from the field
     * order.
     */
    public ListenerEventDispatcher(Object a, Object b, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
                (com.applovin.impl.sdk.n_2) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                        (com.applovin.exoplayer2.am) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 1:
            case 2:
            default:
                com.yandex.mobile.ads.impl.br.E((com.yandex.mobile.ads.impl.s9.a_2) this.first, (qi1) this.second,
                        (com.yandex.mobile.ads.impl.s9) obj);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Exception exc = (Exception) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onVideoCodecError(eventTime, exc);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onVideoSizeChanged(eventTime2, videoSize);
                // Both the VideoSize overload and the per-field overload are called, so listeners
                // that implement either form receive the change.
                analyticsListener2.onVideoSizeChanged(eventTime2, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.onAudioDisabled(eventTime3, decoderCounters);
                // The audio decoder is reported to onDecoderDisabled with track type 1, which is
                // ExoPlayer's audio track type; this last case ends the switch without a return.
                analyticsListener3.onDecoderDisabled(eventTime3, 1, decoderCounters);
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        // The boolean from hasPendingEventsFor is boxed to fit execute's Object return type.
        return uploader.c.hasPendingEventsFor(transportContext);
    }
}
