/*
 * Stores two captured objects and a kind so one instance can act as any of several callbacks.
 * invoke dispatches on kind to analytics-listener calls or to static handlers. The other callback
 * methods ignore kind, and each passes first, second and its own argument to a single static
 * function. An instance works only through the callback whose casts match what it captured.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.mobile.ads.impl.dq1;
import com.yandex.mobile.ads.impl.py0;
import com.yandex.mobile.ads.impl.yj1;

import java.util.List;

public final class ExpressionEventHandler implements com.applovin.impl.privacy.a.c_2.a_2, ListenerSet.Event, StoredValueProvider, com.yandex.mobile.ads.impl.uc0.a_2, com.yandex.mobile.ads.impl.lg {
    /**
     * Read only by invoke: 1 and 2 call analytics listener methods, 4 calls br.b, and every other
     * value, including 0 and 3, falls to br.Q.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ExpressionEventHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.privacy.a.c_2.a_2
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 completedFlow) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) this.first, (com.applovin.impl.privacy.a.c_2.a_2) this.second, completedFlow);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // A disabled video is reported twice: first through onVideoDisabled, then through
                // onDecoderDisabled with track type 2, which is C.TRACK_TYPE_VIDEO in ExoPlayer,
                // and the same counters.
                analyticsListener.onVideoDisabled((AnalyticsListener.EventTime) first, (DecoderCounters) second);
                analyticsListener.onDecoderDisabled((AnalyticsListener.EventTime) first, 2, (DecoderCounters) second);
                return;
            case 2:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) first, (List) second);
                return;
            case 4:
                com.yandex.mobile.ads.impl.br.b((com.yandex.mobile.ads.impl.s9.a_2) first, (py0) second, (com.yandex.mobile.ads.impl.s9) obj);
                return;
            default:
                com.yandex.mobile.ads.impl.br.Q((com.yandex.mobile.ads.impl.s9.a_2) first, (dq1) second, (com.yandex.mobile.ads.impl.s9) obj);
                return;
        }
    }

    @Override // com.yandex.mobile.ads.impl.lg
    public final void a(String str) {
        // The string is passed through unchanged as the third argument, after the two captured
        // values.
        com.yandex.mobile.ads.impl.jf.a((com.yandex.mobile.ads.impl.jf) this.first, (yj1) this.second, str);
    }

    @Override // com.yandex.div.evaluable.StoredValueProvider
    public final Object get(String str) {
        // A stored-value lookup goes to the captured ExpressionsRuntimeProvider, and the
        // ErrorCollector is passed along with the name.
        return ExpressionsRuntimeProvider.b((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }
}
