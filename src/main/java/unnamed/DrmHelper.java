/*
 * Static helpers. The two session hooks do nothing, acquireDrmSession ignores its arguments and
 * returns one shared constant, and newExecutor builds a background executor that runs on one
 * thread.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DrmHelper {

    public static void onSessionAcquired(com.monetization.ads.exo.drm.g_2 session){
        return;
    }

    public static void onSessionReleased(com.monetization.ads.exo.drm.g_2 session) {
    }

    public static com.monetization.ads.exo.drm.g_2.b_2 acquireDrmSession(com.monetization.ads.exo.drm.g_2 session,
            @Nullable com.monetization.ads.exo.drm.f_2.a_2 eventDispatcher, com.yandex.mobile.ads.impl.d00 frameMetadata) {
        return com.monetization.ads.exo.drm.g_2.b_2.a;
    }


    /**
     * With zero core threads and an unbounded queue, the pool starts one worker when work arrives
     * and never more, so tasks run one at a time in order; the worker ends after 30 idle seconds.
     */
    public static ExecutorService newExecutor() {
        return new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }
}
