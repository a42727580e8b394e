/*
 * Holds one manager's configuration, parsed from JSON by Gson. Configurations are layered with
 * mergeFrom, so a later one overrides only the values it actually sets.
 */
package com.velvovik.internal

import com.velvovik.internal.mediation.RemoteNetworkConfig
import com.velvovik.internal.services.PrivacyState

/**
 * A manager's configuration as the configuration server sends it (JSON): the networks with their
 * placements, one weight per network and format (a network with weight 0 or less is not used for
 * that format, higher weights load first), intervals in seconds (-1 when unset), the region and
 * the consent settings: the consent mode (0 no consent flow, 2 Google's form, another value the
 * mediation's own dialog) and whether the users are under the age of consent (1).
 */
class RemoteSettings {
    var name: String? = null
    var key: String? = null
    var region: String? = null
    var appId: String? = null
    var adUnitId: String? = null
    var networks: List<RemoteNetworkConfig> = emptyList()
    /**
     * Each weights array replaces the old one whole, never element by element: merging [2.0] over
     * [1.0, 3.0] leaves [2.0].
     */
    var bannerWeights: FloatArray = FloatArray(0)
    var interstitialWeights: FloatArray = FloatArray(0)
    var rewardedWeights: FloatArray = FloatArray(0)
    /**
     * -1 marks an interval as unset. mergeFrom takes any value of 0 or above, so a 0 can override
     * an interval that was set.
     */
    var bannerRefreshInterval: Int = -1
    var interstitialInterval: Int = -1
    var trialAdFreeInterval: Long = -1L
    /**
     * 0 is both the default and the unset marker, so a merge never brings consentMode or
     * underAgeOfConsent back to 0 once they are set: merging 0 over 2 leaves 2.
     */
    var consentMode: Int = 0
    var underAgeOfConsent: Int = 0
    /**
     * mergeFrom does not touch applied, so it keeps the value this instance already had.
     */
    var applied: Boolean = false

    /**
     * Computed from region on each read, so it follows a region changed by mergeFrom.
     */
    val isAppliesGDPR: Boolean
        get() = PrivacyState.isGdprRegion(region)

    /**
     * Takes every value the other configuration sets: its texts when not null, its networks and
     * weights when not empty, its intervals when set.
     */
    fun mergeFrom(other: RemoteSettings) {
        other.name?.let { name = it }
        other.key?.let { key = it }
        other.region?.let { region = it }
        other.appId?.let { appId = it }
        other.adUnitId?.let { adUnitId = it }
        if (other.networks.isNotEmpty()) networks = other.networks
        if (other.bannerWeights.isNotEmpty()) bannerWeights = other.bannerWeights
        if (other.interstitialWeights.isNotEmpty()) interstitialWeights = other.interstitialWeights
        if (other.rewardedWeights.isNotEmpty()) rewardedWeights = other.rewardedWeights
        if (other.bannerRefreshInterval > -1) bannerRefreshInterval = other.bannerRefreshInterval
        if (other.interstitialInterval > -1) interstitialInterval = other.interstitialInterval
        if (other.trialAdFreeInterval > -1L) trialAdFreeInterval = other.trialAdFreeInterval
        if (other.consentMode != 0) consentMode = other.consentMode
        if (other.underAgeOfConsent != 0) underAgeOfConsent = other.underAgeOfConsent
    }
}
