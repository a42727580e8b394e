// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config is not served).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config with no server: a fetch completes at once with no new values, so activating
 * changes nothing and every value read is the default set for its key (0 for a key with none).
 */
public class FirebaseRemoteConfig {

    private static final RemoteConfigComponent component = new RemoteConfigComponent();

    private final Map<String, String> defaults = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    /**
     * The config of the default namespace "firebase".
     */
    public static FirebaseRemoteConfig getInstance() {
        return component.get("firebase");
    }

    /**
     * Defaults are kept as text, like values that come from a server, and replace earlier ones.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * Answers false: no fetched values wait to be activated.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /**
     * A value that is no whole number reads as 0.
     */
    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
