/*
 * Read-only view of a shown ad, passed to onShown, to onAdRevenuePaid and to banner presentation
 * events.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What is known of a shown ad: the network that served it, its price per thousand impressions and
 * how exact that price is (0 estimated, 1 precise, 2 floor), and the creative when the network
 * tells it.
 */
public interface AdStatusHandler {
    @NonNull
    String getNetwork();

    double getCpm();

    int getPriceAccuracy();

    @Nullable
    String getCreativeIdentifier();
}
