/*
 * Runs one fixed action against a stored target when executed, for example by a thread or an
 * executor, with the action chosen by kind. Most kinds pass the target to a single static method;
 * kind 3 instead sets the target's G field to true.
 */
package unnamed;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.lang.ref.WeakReference;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Kinds 0 to 10 each have their own branch. Any other value runs the default branch, which
     * treats the target as a NativeAd.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to, for example a WeakReference for
     * kind 7. A mismatch throws ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    public DispatchRunnable7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.ui.f_2.u(
                        (com.applovin.exoplayer2.ui.f_2) target);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.f_2.p(
                        (com.applovin.impl.adview.activity.b.f_2) target);
                return;
            case 2:
                com.applovin.impl.sdk.e.p_2.b(
                        (com.applovin.impl.sdk.e.p_2) target);
                return;
            // This is the only branch that changes state directly instead of calling a method.
            case 3:
                ((com.google.android.exoplayer2.source.b_2) target).G = true;
                return;
            case 4:
                com.inmobi.media.j1.e(
                        (com.inmobi.media.j1) target);
                return;
            case 5:
                com.inmobi.media.l8.C(
                        (com.inmobi.media.l8) target);
                return;
            case 6:
                com.inmobi.media.r5.c(
                        (com.inmobi.media.r5) target);
                return;
            case 7:
                com.inmobi.media.v7.a(
                        (WeakReference) target);
                return;
            case 8:
                InMobiUnifiedIdService.b(
                        (InMobiUnifiedIdInterface) target);
                return;
            case 9:
                com.monetization.ads.banner.c_2.e(
                        (com.monetization.ads.banner.c_2) target);
                return;
            case 10:
                AnalyticsClient.c(
                        (VungleThreadPoolExecutor) target);
                return;
            default:
                NativeAd$adPlayCallback$1.e(
                        (NativeAd) target);
        }
    }
}
