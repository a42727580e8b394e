package com.cleversolutions.ads

/**
 * The app's own house ad, shown in a banner when no network fills; clicking opens [destinationURL].
 */
class LastPageAdContent(
    val headline: String,
    val adText: String,
    val destinationURL: String,
    val imageURL: String,
    val iconURL: String
)
