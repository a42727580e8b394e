/*
 * Runnable that stores three untyped arguments and a type code, and on run casts the arguments to
 * the parameters of one of six static calls and invokes it. Codes 0 to 4 each have a case; 5 and
 * any other code fall to the default, which calls zp1.a_2.j. The call runs on whichever thread
 * runs this Runnable, and nothing is returned or kept.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.yandex.div.state.DivStateCacheImpl;
import com.yandex.mobile.ads.impl.zp1;

public final class TaskRunnable4 implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int type;

    /**
     * Arguments come as first, second, third, then type; they must match the types the chosen
     * branch expects, or run fails with ClassCastException.
     */
    public TaskRunnable4(final Object firstArg, final Object secondArg, final Object thirdArg, final int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                zp1.a_2.j((zp1.a_2) this.firstArg, (com.yandex.mobile.ads.impl.d00) this.secondArg, (com.yandex.mobile.ads.impl.tq) this.thirdArg);
                return;
            case 4:
                // Code 4 passes the cache instance and two String arguments to
                // DivStateCacheImpl.b.
                DivStateCacheImpl.b((DivStateCacheImpl) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 3:
                AssetDownloader.a((AssetDownloader) this.firstArg, (DownloadRequest) this.secondArg, (AssetDownloadListener) this.thirdArg);
                return;
            case 2:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) this.firstArg, (com.applovin.impl.sdk.ad.e_2) this.secondArg, (Runnable) this.thirdArg);
                return;
            case 1:
                com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) this.firstArg, (MaxAdapterResponseParameters) this.secondArg, (Activity) this.thirdArg);
                return;
            case 0:
                com.applovin.impl.mediation.d.b_2.a((com.applovin.impl.mediation.d.b_2) this.firstArg, (com.applovin.impl.mediation.b.h_2) this.secondArg, (com.applovin.impl.mediation.b.g_2.a_2) this.thirdArg);
                return;
        }
    }
}
