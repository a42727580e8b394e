// Stand-in for Unity Ads' UnityAdsShowOptions.
package com.unity3d.ads;

/**
 * setObjectId keeps nothing here, unlike Unity Ads, whose options store the object id.
 */
public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }

    /**
     * The id that ties a show to its load.
     */
    public void setObjectId(String objectId) {
    }
}
