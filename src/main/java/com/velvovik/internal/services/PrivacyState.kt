package com.velvovik.internal.services

import com.velvovik.mediation.MediationPrivacy

/**
 * The user's privacy choices (consent, CCPA, audience; 0 undefined, negative not set) and which
 * regulations apply to the region of the applied configuration.
 */
internal class PrivacyState : MediationPrivacy {
    @Volatile
    private var userConsent = -1
    @Volatile
    private var ccpaStatus = -1
    @Volatile
    private var taggedAudience = 0
    @Volatile
    var region: String? = null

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

    fun isAppliesGDPR(): Boolean = region?.uppercase() in GDPR_REGIONS

    fun isAppliesCCPA(): Boolean = region.equals("US", ignoreCase = true)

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
        private val GDPR_REGIONS = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"
        )
    }
}
