// Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served by Maven Central).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance per process that records the names of the events logged to it, in order; nothing
 * is sent anywhere.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    /**
     * The names of the events logged so far, oldest first; for tests.
     */
    public synchronized List<String> getLoggedEventsForTest() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
