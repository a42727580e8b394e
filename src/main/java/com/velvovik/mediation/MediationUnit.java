/*
 * Base that holds what a placement reports through AdStatusHandler: its network, price, price
 * accuracy and creative id, read through the overridden getters. Agents and bidding units set
 * these values as results come in. log and warning start each line with the network and the
 * placement under the CAS.AI tag.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdStatusHandler;
import com.velvovik.internal.services.DebugSettings;

/**
 * One placement of one network: its id, price and the creative it served.
 */
public abstract class MediationUnit implements AdStatusHandler {
    /**
     * A public mutable field with no setter, so it is read and written directly.
     */
    @NonNull
    public String placementId;
    @NonNull
    private String network;
    /**
     * Stays 0 until setExpectedCpm runs. A won bid overwrites it with the bid price through
     * BiddingUnit.success.
     */
    private double unitCpm;
    private int priceAccuracy;
    @Nullable
    private String creativeIdentifier;

    public MediationUnit(@NonNull String placementId, @NonNull String network) {
        this.placementId = placementId;
        this.network = network;
    }

    @NonNull
    @Override
    public String getNetwork() {
        return network;
    }

    public void setNetwork(@NonNull String network) {
        this.network = network;
    }

    @Override
    public double getCpm() {
        return unitCpm;
    }

    /**
     * The price the mediation expects of this placement, from its configuration.
     */
    public void setExpectedCpm(double cpm) {
        unitCpm = cpm;
    }

    @Override
    public int getPriceAccuracy() {
        return priceAccuracy;
    }

    public void setPriceAccuracy(int accuracy) {
        priceAccuracy = accuracy;
    }

    @Nullable
    @Override
    public String getCreativeIdentifier() {
        return creativeIdentifier;
    }

    public void setCreativeIdentifier(@Nullable String identifier) {
        creativeIdentifier = identifier;
    }

    @NonNull
    public ContextService getContextService() {
        return DebugSettings.getContextService();
    }

    @NonNull
    public Context getContext() {
        return getContextService().getContext();
    }

    public void log(@NonNull String message) {
        log(message, false);
    }

    /**
     * Debug log line tagged with the network and placement; a verbose line only with verbose
     * logging on.
     */
    public void log(@NonNull String message, boolean verbose) {
        // Plain lines need debug mode and verbose lines need verbose logging. For example,
        // log("Loaded") prints at DEBUG level only in debug mode.
        if (verbose ? DebugSettings.isVerboseLogging() : DebugSettings.isDebugMode()) {
            Log.println(verbose ? Log.VERBOSE : Log.DEBUG, "CAS.AI", network + " [" + placementId + "] " + message);
        }
    }

    public void warning(@NonNull String message) {
        // Warnings are written whatever the debug settings are.
        Log.w("CAS.AI", network + " [" + placementId + "] " + message);
    }
}
