package com.velvovik.mediation.bidding

import android.content.Context

/**
 * A request for bids: the context the bidding agents load in.
 */
class BidRequest(val context: Context)
