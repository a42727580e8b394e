// Stand-in for Firebase's HeartBeatInfoStorage (com.google.firebase:firebase-common is not served).
package com.google.firebase.heartbeatinfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps, in memory, the user agents that sent a heartbeat on each UTC day.
 */
public class HeartBeatInfoStorage {
    /**
     * The real storage persists heartbeats in shared preferences, so they outlive the process.
     */
    private final Map<String, Set<String>> heartBeats = new HashMap<>();

    /** Stores a heartbeat of userAgent at millis (ms since the epoch). */
    public synchronized void h(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(new Date(millis));
        Set<String> agents = heartBeats.get(day);
        if (agents == null) {
            agents = new HashSet<>();
            heartBeats.put(day, agents);
        }
        agents.add(userAgent);
    }
}
