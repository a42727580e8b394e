/*
 * Mutable settings for the consent form, filled by chained with* calls and read back through its
 * getters. show passes a PresentFlowTask to CASHandler.main, built from the debug settings'
 * consent flow controller, this flow and 0.
 */
package com.cleversolutions.ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.velvovik.internal.services.DebugSettings;
import com.velvovik.sdk.base.CASHandler;

import unnamed.PresentFlowTask;

/**
 * How the user consent form is shown: enabled or not, the activity to show it over, the privacy
 * policy link and who is told when the form is dismissed. Each with* call returns this flow.
 */
public class ConsentFlow {

    /**
     * Told the status the consent form ended with.
     */
    public interface OnDismissListener {
        void onConsentFlowDismissed(int status);
    }

    /**
     * Fixed at construction; no setter changes it.
     */
    private final boolean enabled;
    @Nullable
    private OnDismissListener dismissListener;
    @Nullable
    private Activity uiContext;
    @Nullable
    private String privacyPolicyUrl;

    /**
     * A flow made without arguments is enabled.
     */
    public ConsentFlow() {
        this(true);
    }

    public ConsentFlow(boolean isEnabled) {
        enabled = isEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    @Nullable
    public Activity getUiContext() {
        return uiContext;
    }

    @Nullable
    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    /**
     * Each with* call overwrites the earlier value, and null clears it. The returned object is
     * this same flow, not a copy.
     */
    public ConsentFlow withDismissListener(@Nullable OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public ConsentFlow withUIContext(@Nullable Activity activity) {
        uiContext = activity;
        return this;
    }

    public ConsentFlow withPrivacyPolicy(@Nullable String url) {
        privacyPolicyUrl = url;
        return this;
    }

    /**
     * Shows the consent form now, over the UI context or else the activity in front, whatever
     * consent is stored; the dismiss listener gets the result (1 accepted, 2 declined, or why it
     * did not show).
     */
    public void show() {
        CASHandler.main(new PresentFlowTask(DebugSettings.getConsentFlowController(), this, 0));
    }
}
