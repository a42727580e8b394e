// Stand-in for AppLovin's AppLovinSdkSettings: the SDK's settings.
package com.applovin.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AppLovinSdkSettings {
    private final TermsFlowSettings termsFlowSettings = new TermsFlowSettings();
    private boolean muted;
    private List<String> initializationAdUnitIds = Collections.emptyList();

    public AppLovinSdkSettings(Context context) {
    }

    /**
     * Whether the SDK asks the user to accept its terms on start.
     */
    public static final class TermsFlowSettings {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public TermsFlowSettings getTermsFlowSettings() {
        return termsFlowSettings;
    }

    /**
     * Ignored here, as is setCreativeDebuggerEnabled; AppLovin changes its logging.
     */
    public void setVerboseLogging(boolean enable) {
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public List<String> getInitializationAdUnitIds() {
        return initializationAdUnitIds;
    }

    public void setInitializationAdUnitIds(List<String> ids) {
        initializationAdUnitIds = ids;
    }

    public void setCreativeDebuggerEnabled(boolean enable) {
    }
}
