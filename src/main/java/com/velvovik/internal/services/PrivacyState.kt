/*
 * Holds the user's privacy answers as integer codes and turns them into the yes, no or unknown
 * answers that networks read through MediationPrivacy. Each field is volatile and set on its own,
 * so a reader on another thread sees the latest value of each field but not a combined snapshot.
 * The region decides which regulation applies, and GDPR wins over CCPA because the regulation
 * getter checks it first.
 */
package com.velvovik.internal.services

import com.velvovik.mediation.MediationPrivacy

/**
 * The user's privacy choices (consent, CCPA, audience; 0 undefined, negative not set), which
 * regulations apply to the region of the applied configuration, and its consent mode (0 no
 * consent flow, 1 not known yet, 2 Google's form, any other the mediation's own dialog).
 */
internal class PrivacyState : MediationPrivacy {
    /**
     * Starts at -1. answer maps that to unknown, and consentStatus lifts it to 0.
     */
    @Volatile
    private var userConsent = -1
    @Volatile
    private var ccpaStatus = -1
    /**
     * Starts at 0, which answer treats as unknown, so COPPA stays unanswered until it is set to 1
     * or 2.
     */
    @Volatile
    private var taggedAudience = 0
    @Volatile
    var region: String? = null
    @Volatile
    var consentMode = 1

    fun getUserConsent() = userConsent

    fun setUserConsent(value: Int) {
        userConsent = value
    }

    fun getCcpaStatus() = ccpaStatus

    fun setCcpaStatus(value: Int) {
        ccpaStatus = value
    }

    fun getTaggedAudience() = taggedAudience

    fun setTaggedAudience(value: Int) {
        taggedAudience = value
    }

    fun isAppliesGDPR(): Boolean = isGdprRegion(region)

    /**
     * The comparison ignores case, so "us" also applies CCPA. A null region applies neither
     * regulation.
     */
    fun isAppliesCCPA(): Boolean = region.equals("US", ignoreCase = true)

    /**
     * "gdpr" or "ccpa" when one of them applies, else null.
     */
    val regulation: String?
        get() = if (isAppliesGDPR()) "gdpr" else if (isAppliesCCPA()) "ccpa" else null

    /**
     * The user's consent: 1 given, 2 refused, 0 not known.
     */
    val consentStatus: Int
        get() = userConsent.coerceAtLeast(0)

    /**
     * The network name is not used, so every network gets the same answer.
     */
    override fun hasConsentGDPR(network: String): Boolean? = answer(userConsent)

    override fun isOutSaleCCPA(network: String): Boolean? = answer(ccpaStatus)

    override fun isAppliesCOPPA(network: String): Boolean? = answer(taggedAudience)

    /**
     * 1 is yes, 2 is no, anything else unknown.
     */
    private fun answer(value: Int): Boolean? = when (value) {
        1 -> true
        2 -> false
        else -> null
    }

    companion object {
        /**
         * The region is upper-cased before the lookup, so "fr" matches "FR". A null region gives
         * null, which is not in the set, so the result is false.
         */
        @JvmStatic
        fun isGdprRegion(region: String?): Boolean = region?.uppercase() in GDPR_REGIONS

        private val GDPR_REGIONS = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"
        )
    }
}
