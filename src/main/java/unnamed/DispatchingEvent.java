/*
 * Packs two captured objects and a kind selector into one callback object that several listener
 * interfaces can share. invoke picks its call by kind: 0 forwards both captured values and the
 * listener to a static handler, 1 reports metadata to an analytics listener, and every other kind
 * goes to a third static handler. The list-returning a method ignores kind and always passes first
 * and second, together with its own arguments, to js.i.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.mobile.ads.impl.th1;

import java.util.List;

public final class DispatchingEvent implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, com.yandex.mobile.ads.impl.uc0.a_2, com.yandex.mobile.ads.impl.js.g_2.a_2 {
    /**
     * Read only by invoke; any value other than 0 or 1 falls to the default case, so 2 and 7
     * behave alike.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingEvent(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.an.a_2) second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 1:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) first, (Metadata) second);
                return;
            default:
                com.yandex.mobile.ads.impl.br.k((com.yandex.mobile.ads.impl.s9.a_2) first, (com.yandex.mobile.ads.impl.rp) second, (com.yandex.mobile.ads.impl.s9) obj);
                return;
        }
    }

    @Override // com.yandex.mobile.ads.impl.js.g_2.a_2
    public final List a(int i, th1 source, int[] values) {
        // first and second must hold exactly the types cast here; an instance built for another
        // callback would throw ClassCastException.
        return com.yandex.mobile.ads.impl.js.i((com.yandex.mobile.ads.impl.js.c_2) this.first, (int[]) this.second, i, source, values);
    }
}
