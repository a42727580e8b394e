package com.velvovik.mediation

/**
 * The configuration of one network placement a bidding unit bids for: its network and placement.
 */
class MediationInfo(
    val network: String,
    val placementId: String
)
