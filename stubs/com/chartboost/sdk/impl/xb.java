// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the repository of cached videos.
package com.chartboost.sdk.impl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Knows the videos it was asked to cache, by name.
 */
public class xb {
    private final Set<String> videos = Collections.synchronizedSet(new HashSet<>());

    /** Whether the video is known. */
    public boolean a(String videoName) {
        return videos.contains(videoName);
    }

    /** Queues the video at url for caching under videoName. */
    public void a(String url, String videoName, boolean showImmediately, Object callback) {
        videos.add(videoName);
    }
}
