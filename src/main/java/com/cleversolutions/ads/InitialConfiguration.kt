package com.cleversolutions.ads

/**
 * Outcome of a manager's initialization. [error] is null when it completed; [countryCode] is the
 * region of the applied configuration.
 */
class InitialConfiguration(
    val error: String?,
    val manager: MediationManager,
    val countryCode: String?,
    val isConsentRequired: Boolean
)
