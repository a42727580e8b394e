// Stand-in for Unity Ads' UnityAdsLoadOptions.
package com.unity3d.ads;

/**
 * setObjectId keeps nothing here, unlike Unity Ads, whose options store the object id.
 */
public class UnityAdsLoadOptions {
    public UnityAdsLoadOptions() {
    }

    /**
     * The id that ties a load to its show.
     */
    public void setObjectId(String objectId) {
    }
}
