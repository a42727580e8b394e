/*
 * Describes one impression's earnings on top of another AdStatusHandler. Network and creative come
 * from the source. Revenue and accuracy are fixed at construction, and the price per thousand is
 * derived back from the revenue.
 */
package com.velvovik.internal.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdStatusHandler;

/**
 * One impression of a shown ad: its network, creative, and revenue in dollars (for this one
 * impression; the price per thousand is {@link #getCpm()}).
 */
public class AdRevenueWrapper implements AdStatusHandler {
    @NonNull
    private final AdStatusHandler source;
    private final double revenue;
    private final int priceAccuracy;

    /**
     * The impression at the ad's expected price.
     */
    public AdRevenueWrapper(@NonNull AdStatusHandler source) {
        // Revenue is the source's CPM divided by a thousand: a CPM of 2.5 gives 0.0025 dollars,
        // and getCpm turns that back into 2.5.
        this(source, source.getCpm() / 1000.0, source.getPriceAccuracy());
    }

    public AdRevenueWrapper(@NonNull AdStatusHandler source, double revenue, int priceAccuracy) {
        this.source = source;
        this.revenue = revenue;
        this.priceAccuracy = priceAccuracy;
    }

    public double getRevenue() {
        return revenue;
    }

    @NonNull
    @Override
    public String getNetwork() {
        return source.getNetwork();
    }

    @Override
    public double getCpm() {
        // Derived from revenue rather than read from the source, so a revenue given to the second
        // constructor also sets the CPM.
        return revenue * 1000.0;
    }

    @Override
    public int getPriceAccuracy() {
        return priceAccuracy;
    }

    @Nullable
    @Override
    public String getCreativeIdentifier() {
        return source.getCreativeIdentifier();
    }
}
