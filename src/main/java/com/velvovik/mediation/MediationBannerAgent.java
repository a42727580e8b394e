/*
 * Banner form of the agent. It holds its AdSize, which is BANNER until it is set, exposes the
 * network view through getView, and keeps a pause flag for the refresh timer. Other code reads
 * that flag through the shared AtomicBoolean. impressionComplete passes the agent to
 * PlacementResolver.destroyAgent.
 */
package com.velvovik.mediation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdSize;
import com.velvovik.internal.PlacementResolver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A banner agent: its ad is a view of the requested size. A refreshable banner is reloaded by the
 * mediation on the view's refresh interval; one that is not refreshes itself.
 */
public abstract class MediationBannerAgent extends MediationAgent {
    @NonNull
    private AdSize size = AdSize.BANNER;
    private final boolean refreshable = true;
    /**
     * The same AtomicBoolean object is returned by getRefreshPaused, so a pause set through
     * setRefreshTimerPause is seen by every holder, on any thread.
     */
    private final AtomicBoolean refreshPaused = new AtomicBoolean(false);

    public MediationBannerAgent(@NonNull String placementId) {
        super(placementId);
    }

    @Nullable
    public abstract View getView();

    @NonNull
    public AdSize getSize() {
        return size;
    }

    public void setSize(@NonNull AdSize size) {
        this.size = size;
    }

    /**
     * 0 standard banner, 1 leaderboard, 2 medium rectangle.
     */
    public int getSizeId() {
        return PlacementResolver.sizeId(size);
    }

    public boolean getRefreshable() {
        return refreshable;
    }

    @NonNull
    public AtomicBoolean getRefreshPaused() {
        return refreshPaused;
    }

    public void setRefreshTimerPause(boolean pause) {
        refreshPaused.set(pause);
    }

    /**
     * Layout params of the ad view: the size in pixels.
     */
    @NonNull
    public ViewGroup.LayoutParams createLayoutParams() {
        // getContext falls back to the application when no activity is in front, so the params can
        // be built without one.
        return new ViewGroup.LayoutParams(size.widthPixels(getContext()), size.heightPixels(getContext()));
    }

    public void create() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * The banner left its view for good: its ad is released.
     */
    public void impressionComplete() {
        PlacementResolver.destroyAgent(this);
    }
}
