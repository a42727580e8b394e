/*
 * Base class for a network's ad in one placement, with a load status of idle, loading, loaded or
 * failed. loadAd sets the status to loading and calls requestAd. The network callbacks end in
 * onAdLoaded or onAdFailedToLoad, which update the status and post the result to the load
 * listener. Show-time events are posted to the content listener, but completion and closing reach
 * only a content that is an IntervalTimer. Each listener is read once into a local before posting,
 * so a listener that is replaced or cleared in the meantime does not turn the posted call into a
 * null call.
 */
package com.velvovik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.internal.content.AdContentBase;
import com.velvovik.internal.content.IntervalTimer;
import com.velvovik.internal.mediation.AgentLoadListener;
import com.velvovik.internal.services.DebugSettings;
import com.velvovik.mediation.bidding.BiddingUnit;
import com.velvovik.sdk.base.CASHandler;

/**
 * One ad of one network placement. A network's agent implements [requestAd] (and [showAd] for a
 * full screen ad) and reports what its SDK tells through the on* methods; the agent passes load
 * results to its load listener (the waterfall, or the banner content that holds it) and show events
 * to the content it is shown in.
 */
public abstract class MediationAgent extends MediationUnit {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * Volatile so that a status written by a callback on one thread is seen by isAdCached on
     * another.
     */
    private volatile int status = STATUS_IDLE;
    private volatile boolean waitForPayments;
    private boolean showWithoutNetwork;
    @Nullable
    private volatile AdContentBase contentListener;
    @Nullable
    private volatile AgentLoadListener loadListener;
    @Nullable
    private String lastError;
    @Nullable
    private BiddingUnit adapter;

    public MediationAgent(@NonNull String placementId) {
        super(placementId, "");
    }

    /**
     * Starts loading an ad; the result comes through onAdLoaded or onAdFailedToLoad.
     */
    public abstract void requestAd() throws Exception;

    /**
     * Starts the load and reports a failure to start as a failed load.
     */
    public final void loadAd() {
        // Set before requestAd, so an agent whose SDK answers synchronously ends up loaded or
        // failed rather than left at loading.
        status = STATUS_LOADING;
        try {
            requestAd();
        } catch (Throwable e) {
            // Code 0 and delay -1 are used because a throw while starting carries no network error
            // code and no retry hint.
            onAdFailedToLoad(e.toString(), 0, -1);
        }
    }

    public void showAd(@NonNull Activity activity) throws Exception {
        // This is the default for agents that do not show full screen. It resets the status to
        // idle and reports a not-ready show failure.
        onAdNotReadyToShow();
    }

    /**
     * Drops the loaded ad; the agent can load again afterwards.
     */
    public void disposeAd() {
        // Only the status changes here, which makes isAdCached false at once.
        status = STATUS_IDLE;
    }

    public boolean isAdCached() {
        return status == STATUS_LOADED;
    }

    public void onRequestMainThread() throws Exception {
    }

    public void onDestroyMainThread(@NonNull Object target) throws Exception {
    }

    /**
     * Runs onRequestMainThread on the main thread; what it throws fails the load.
     */
    public final void requestMainThread() {
        // A throw on the main thread is turned into a load result, so the load ends as failed with
        // code 0 and delay -1.
        CASHandler.main(() -> {
            try {
                onRequestMainThread();
            } catch (Throwable e) {
                onAdFailedToLoad(e.toString(), 0, -1);
            }
        });
    }

    /**
     * Hands the network's view or ad to onDestroyMainThread on the main thread; null is ignored.
     */
    public final void destroyMainThread(@Nullable Object target) {
        if (target == null) return;
        CASHandler.main(() -> {
            try {
                onDestroyMainThread(target);
            } catch (Throwable e) {
                // A failed destroy is only logged, and the load status is left as it is.
                warning("Destroy: " + e);
            }
        });
    }

    @NonNull
    public Activity findActivity() {
        // Throws ActivityNotFoundException when no activity is in front, as
        // ContextService.getActivity does.
        return getContextService().getActivity();
    }

    public boolean getWaitForPayments() {
        return waitForPayments;
    }

    public boolean isWaitForPayments() {
        return waitForPayments;
    }

    /**
     * Whether the impression waits for the network's paid event instead of being counted when
     * the ad shows.
     */
    public void setWaitForPayments(boolean wait) {
        waitForPayments = wait;
    }

    public void setShowWithoutNetwork(boolean show) {
        showWithoutNetwork = show;
    }

    @NonNull
    public MediationPrivacy getPrivacySettings() {
        return DebugSettings.getPrivacySettings();
    }

    public void setContentListener(@Nullable AdContentBase listener) {
        contentListener = listener;
    }

    public void setLoadListener(@Nullable AgentLoadListener listener) {
        loadListener = listener;
    }

    /**
     * The bidding unit whose bid this agent loads (null outside an auction); it takes the
     * network's bid result.
     */
    public BiddingUnit getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable BiddingUnit unit) {
        adapter = unit;
    }

    public void onAdLoaded() {
        status = STATUS_LOADED;
        lastError = null;
        log("Loaded");
        // Copied to a local so that a concurrent setLoadListener(null) cannot leave the posted
        // lambda calling null.
        AgentLoadListener listener = loadListener;
        if (listener != null) {
            CASHandler.post(() -> listener.onLoaded(this));
        }
    }

    public void onAdFailedToLoad(int code) {
        onAdFailedToLoad(null, code, -1);
    }

    public void onAdFailedToLoad(@Nullable String message, int code) {
        onAdFailedToLoad(message, code, -1);
    }

    /**
     * Fails the load with an [com.cleversolutions.ads.AdError] code; delayMs is how long the
     * network asks to wait before the next request (-1 when it does not say).
     */
    public void onAdFailedToLoad(@Nullable String message, int code, int delayMs) {
        status = STATUS_FAILED;
        // When no message is given, the text comes from the AdError for the code, so
        // onAdFailedToLoad(code) still logs a readable reason.
        lastError = message != null ? message : new com.cleversolutions.ads.AdError(code).getMessage();
        log("Failed to load: " + lastError + " (" + code + ")");
        AgentLoadListener listener = loadListener;
        if (listener != null) {
            CASHandler.post(() -> listener.onFailedToLoad(this));
        }
    }

    /**
     * Failure reported by the network after a request was accepted.
     */
    public void onRequestFailed(@NonNull String message, int code, int delayMs) {
        // Ends the same way as a failure to load, and the network's delay is passed along.
        onAdFailedToLoad(message, code, delayMs);
    }

    public void onAdShown() {
        AdContentBase content = contentListener;
        if (content != null) {
            CASHandler.post(() -> content.markShown(this));
        }
    }

    public void onAdClicked() {
        AdContentBase content = contentListener;
        if (content != null) {
            CASHandler.post(() -> content.markClicked(this));
        }
    }

    /**
     * The network paid the impression without telling the revenue: the expected price counts.
     */
    public void onAdRevenuePaid() {
        AdContentBase content = contentListener;
        if (content != null) {
            CASHandler.post(() -> content.reportPaidImpression(this));
        }
    }

    /**
     * The network paid the impression the given revenue (in dollars, for this one impression).
     */
    public void onAdRevenuePaid(double revenue, int precision) {
        AdContentBase content = contentListener;
        if (content != null) {
            CASHandler.post(() -> content.markPayments(this, revenue, precision));
        }
    }

    public void onAdCompleted() {
        AdContentBase content = contentListener;
        // Only an IntervalTimer content is told. For any other content, or for none, the event is
        // dropped.
        if (content instanceof IntervalTimer) {
            CASHandler.post(() -> ((IntervalTimer) content).onAgentCompleted(this));
        }
    }

    public void onAdClosed() {
        AdContentBase content = contentListener;
        if (content instanceof IntervalTimer) {
            CASHandler.post(() -> ((IntervalTimer) content).onAgentClosed(this));
        }
    }

    public void onAdFailedToShow(@NonNull Throwable error) {
        AdContentBase content = contentListener;
        if (content != null) {
            CASHandler.post(() -> content.markFailed(this, error));
        }
    }

    public void onAdNotReadyToShow() {
        status = STATUS_IDLE;
        // The status returns to idle first, so the agent no longer counts as cached by the time
        // the content learns the show failed.
        onAdFailedToShow(new Exception(new com.cleversolutions.ads.AdError(com.cleversolutions.ads.AdError.CODE_NOT_READY).getMessage()));
    }
}
