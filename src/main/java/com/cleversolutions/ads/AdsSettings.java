/*
 * Contract for the global settings object that CAS.settings exposes. Every value is read and
 * written through a getter and setter pair. The privacy states use small int codes, and in each of
 * them 0 means undefined, as documented on the getters below.
 */
package com.cleversolutions.ads;

import java.util.Set;

/**
 * Settings shared by every manager: privacy flags, intervals, loading mode and debug switches.
 */
public interface AdsSettings {
    void restartInterstitialInterval();

    boolean getAllowInterstitialAdsWhenVideoCostAreLower();

    void setAllowInterstitialAdsWhenVideoCostAreLower(boolean allow);

    boolean getDebugMode();

    void setDebugMode(boolean enable);

    Set<String> getTestDeviceIDs();

    void setTestDeviceIDs(Set<String> value);

    int getLoadingMode();

    void setLoadingMode(int value);

    boolean getMutedAdSounds();

    void setMutedAdSounds(boolean value);

    boolean getAnalyticsCollectionEnabled();

    void setAnalyticsCollectionEnabled(boolean value);

    /**
     * GDPR consent: 0 undefined, 1 accepted, 2 denied.
     */
    int getUserConsent();

    void setUserConsent(int value);

    /**
     * CCPA: 0 undefined, 1 opted out of sale, 2 in sale.
     */
    int getCcpaStatus();

    void setCcpaStatus(int value);

    /**
     * Audience: 0 undefined, 1 children, 2 not children.
     */
    int getTaggedAudience();

    void setTaggedAudience(int value);

    long getTrialAdFreeInterval();

    void setTrialAdFreeInterval(long value);

    int getBannerRefreshInterval();

    void setBannerRefreshInterval(int value);

    int getInterstitialInterval();

    void setInterstitialInterval(int value);
}
