// Stand-in for Pangle's PAGSdk: the SDK start, which completes at once (an empty app id fails it).
package com.bytedance.sdk.openadsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private static Context context;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, String appId, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty app id succeeds here; Pangle's start also contacts its servers.
            if (appId == null || appId.isEmpty()) {
                callback.fail(4000, "App id is empty");
                return;
            }
            PAGSdk.context = context.getApplicationContext();
            callback.success();
        });
    }

    /**
     * The app's context once the SDK started, else null.
     */
    public static Context getContext() {
        return context;
    }
}
