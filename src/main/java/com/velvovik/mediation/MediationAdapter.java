/*
 * Base class that every network adapter extends. initialize moves the state from 0 to 1 only once,
 * checks getVerifyError, then runs initMain on the main thread through CASHandler. The network
 * code later calls onInitialized or onInitializeFailed, and finishInit records the final state and
 * posts every queued listener. The monitor of the waiting list guards both the list and each state
 * change. As a result, a listener is either queued before finishInit copies the list, or it sees a
 * final state and is told at once. Subclasses override the init factories for the formats their
 * network serves; the defaults return null.
 */
package com.velvovik.mediation;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdPaidCallback;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdsSettings;
import com.cleversolutions.ads.android.CAS;
import com.velvovik.internal.services.DebugSettings;
import com.velvovik.sdk.base.CASHandler;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Entry of one network: initializes its SDK once (initMain on the main thread, which ends with
 * onInitialized or onInitializeFailed) and creates the agents of its placements.
 */
public abstract class MediationAdapter {
    private static final int STATE_NONE = 0;
    private static final int STATE_INITIALIZING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_FAILED = 3;

    @NonNull
    private final String network;
    /**
     * Volatile so that isInitialized and getState can read it without the lock. Every write
     * happens under the waiting monitor.
     */
    private volatile int state = STATE_NONE;
    /**
     * Holds listeners that arrived while the state was 0 or 1. finishInit empties it.
     */
    private final ArrayList<MediationInitListener> waiting = new ArrayList<>();
    @NonNull
    private String appID = "";

    public MediationAdapter(@NonNull String net) {
        network = net;
    }

    @NonNull
    public String getNetwork() {
        return network;
    }

    @Nullable
    public KClass<?> getNetworkClass() {
        return null;
    }

    public void onDebugModeChanged(boolean enable) {
    }

    public void onMuteAdSoundsChanged(boolean mute) {
    }

    public int supportBidding() {
        return 0;
    }

    @NonNull
    public String getAdapterVersion() {
        return "";
    }

    @NonNull
    public String getRequiredVersion() {
        return "";
    }

    @NonNull
    public String getVersionAndVerify() {
        return "";
    }

    /**
     * Why the configuration cannot be used, or null when it can.
     */
    @Nullable
    public String getVerifyError() {
        return null;
    }

    /**
     * Starts the network SDK on the main thread; ends with onInitialized or onInitializeFailed.
     */
    public void initMain() throws Exception {
        // The default has nothing to start, so it reports ready at once. An adapter that does not
        // override this method therefore counts as initialized.
        onInitialized();
    }

    public void initMainFromSecondProcess(@NonNull Application application) {
    }

    public void onUserPrivacyChanged(@NonNull MediationPrivacy privacy) {
    }

    @NonNull
    public ContextService getContextService() {
        return DebugSettings.getContextService();
    }

    @NonNull
    public MediationPrivacy getPrivacySettings() {
        return DebugSettings.getPrivacySettings();
    }

    @NonNull
    public AdsSettings getSettings() {
        return CAS.getSettings();
    }

    @NonNull
    public String getAppID() {
        return appID;
    }

    public void setAppID(@NonNull String appID) {
        this.appID = appID;
    }

    @NonNull
    public String getUserID() {
        return DebugSettings.getUserId();
    }

    public void warning(@NonNull String message) {
        Log.w("CAS.AI", network + " " + message);
    }

    public boolean isInitialized() {
        return state == STATE_READY;
    }

    /**
     * The initialization state: 0 not started, 1 initializing, 2 ready, 3 failed.
     */
    public int getState() {
        return state;
    }

    /**
     * Ends an initialization that has taken too long: the network is reported failed.
     */
    public void onInitializeTimeout() {
        onInitializeFailed("timeout");
    }

    /**
     * Tells the listener once this network has finished initializing, starting the
     * initialization if it has not begun. A network whose configuration fails getVerifyError does
     * not start and reports failed.
     */
    public void initialize(@NonNull MediationInitListener listener) {
        boolean start;
        // Deciding and queuing under one lock means only the first caller sees state 0 and starts
        // the work. Callers that arrive during state 1 are only queued.
        synchronized (waiting) {
            if (state == STATE_READY || state == STATE_FAILED) {
                start = false;
            } else {
                waiting.add(listener);
                start = state == STATE_NONE;
                if (start) state = STATE_INITIALIZING;
                // Set to null so the code below knows the listener was queued and will be told
                // later by finishInit rather than now.
                listener = null;
            }
        }
        if (listener != null) {
            // The adapter has already finished, either ready or failed, so the listener is called
            // directly on the calling thread instead of being posted.
            listener.onMediationInitialized(this);
            return;
        }
        // A later caller that arrives while initialization is running returns here, and its
        // listener waits in the list.
        if (!start) return;
        String error = getVerifyError();
        if (error != null) {
            onInitializeFailed(error);
            return;
        }
        // Any Throwable from initMain, not only an Exception, fails the network with its text.
        // That failure also releases the queued listeners.
        CASHandler.main(() -> {
            try {
                initMain();
            } catch (Throwable e) {
                onInitializeFailed(e.toString());
            }
        });
    }

    public final void onInitialized() {
        finishInit(STATE_READY);
    }

    public final void onInitializeFailed(@NonNull String message) {
        warning("Initialization failed: " + message);
        finishInit(STATE_FAILED);
    }

    private void finishInit(int newState) {
        ArrayList<MediationInitListener> listeners;
        synchronized (waiting) {
            state = newState;
            // The list is copied so the callbacks run outside the lock. After this point no
            // listener can be queued, because initialize sees the final state.
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (MediationInitListener listener : listeners) {
            // Each listener is handed to CASHandler.post, unlike the direct call that initialize
            // makes for an adapter that has already finished.
            CASHandler.post(() -> listener.onMediationInitialized(this));
        }
    }

    /**
     * Banner agent of a placement, or null when the network has no banners.
     */
    @Nullable
    public MediationBannerAgent initBanner(@NonNull String placementId, @NonNull AdSize size) {
        return null;
    }

    @Nullable
    public MediationAgent initInterstitial(@NonNull String placementId) {
        return null;
    }

    @Nullable
    public MediationAgent initRewarded(@NonNull String placementId) {
        return null;
    }

    @Nullable
    public AppOpenAdAdapter initAppOpenAd(@NonNull String placementId, @NonNull AdPaidCallback callback) {
        return null;
    }
}
