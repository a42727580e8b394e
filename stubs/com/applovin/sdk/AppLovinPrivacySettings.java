// Stand-in for AppLovin's AppLovinPrivacySettings: the user's privacy answers.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    /**
     * These setters store nothing here, unlike AppLovin's.
     */
    public static void setHasUserConsent(boolean hasConsent, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }
}
