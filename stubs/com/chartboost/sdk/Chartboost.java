// Stand-in for Chartboost's Chartboost (com.chartboost:chartboost-sdk): the SDK start, after which it follows the app's activities to show its full screen ads over the one in front.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

import java.lang.ref.WeakReference;

public final class Chartboost {
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static Application started;

    private Chartboost() {
    }

    /**
     * Starts the SDK; an empty app id or signature fails the start as invalid credentials.
     */
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only empty values fail here; Chartboost also rejects wrong credentials, which it checks
        // with its servers.
        if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty()) {
            main.post(() -> callback.onStartCompleted(new StartError(StartError.Code.INVALID_CREDENTIALS)));
            return;
        }
        if (context instanceof Activity) resumed = new WeakReference<>((Activity) context);
        Application application = (Application) context.getApplicationContext();
        if (started != application) {
            started = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    resumed = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (resumed.get() == activity) resumed = new WeakReference<>(null);
                }
            });
        }
        main.post(() -> callback.onStartCompleted(null));
    }

    public static boolean isSdkStarted() {
        return started != null;
    }

    /**
     * The activity in front, over which full screen ads show; null when none is known.
     */
    public static Activity getResumedActivity() {
        return resumed.get();
    }
}
