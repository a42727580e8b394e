// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): records the logged events, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per process. Every logged event is kept in order, with its parameters.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The names of the logged events, oldest first. */
    public final List<String> events = new ArrayList<>();
    /** The parameters of each logged event (null when it had none), in the order of events. */
    public final List<Bundle> params = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only appends to the lists here; the real Firebase Analytics queues the event for upload.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
            this.params.add(params);
        }
    }
}
