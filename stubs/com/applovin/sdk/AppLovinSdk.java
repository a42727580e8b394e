// Stand-in for AppLovin's AppLovinSdk (com.applovin:applovin-sdk): one SDK per key, which starts at once and serves plain placeholder ads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.n_2;

import java.util.HashMap;

/**
 * getInstance keeps one SDK per key. initializeSdk reports the start on the main thread; the ad
 * service answers every request with an ad.
 */
public final class AppLovinSdk {
    public static final String VERSION = "12.1.0";

    private static final HashMap<String, AppLovinSdk> instances = new HashMap<>();

    private final AppLovinSdkSettings settings;
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private final AppLovinAdService adService = new AppLovinAdService();
    private final n_2 core = new n_2();
    private String userIdentifier;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = instances.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(settings);
            instances.put(sdkKey, sdk);
        }
        return sdk;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * Ignored here, as is setPluginVersion below; AppLovin records both.
     */
    public void setMediationProvider(String provider) {
    }

    public void setPluginVersion(String version) {
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Reports a start on the main thread at once, with no server contact, unlike AppLovin.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    /**
     * The SDK's core, which holds its internal settings.
     */
    public n_2 a() {
        return core;
    }
}
