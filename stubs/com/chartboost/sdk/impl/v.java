// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): an ad unit: its asset URL (c), whether its video is cached by the repository (w), the video's name (u) and URL (v).
package com.chartboost.sdk.impl;

public class v {
    private final String assetUrl;
    private final boolean cachesVideo;
    private final String videoName;
    private final String videoUrl;

    public v(String assetUrl, boolean cachesVideo, String videoName, String videoUrl) {
        this.assetUrl = assetUrl;
        this.cachesVideo = cachesVideo;
        this.videoName = videoName;
        this.videoUrl = videoUrl;
    }

    public String c() {
        return assetUrl;
    }

    public boolean w() {
        return cachesVideo;
    }

    public String u() {
        return videoName;
    }

    public String v() {
        return videoUrl;
    }
}
