/*
 * Pairs one configured placement with the agent loading or holding its ad, and reports readiness
 * from that agent's cache.
 */
package com.velvovik.internal.impl

import com.velvovik.mediation.MediationAgent

/**
 * One entry of a waterfall: a network placement, its weight, and the agent loading it.
 */
class MediationAdUnit(
    val network: String,
    val placementId: String,
    val weight: Float
) {
    @Volatile
    var agent: MediationAgent? = null

    val isReady: Boolean
        get() = agent?.isAdCached() == true
}
