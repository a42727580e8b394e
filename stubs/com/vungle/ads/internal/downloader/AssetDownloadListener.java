// Stand-in for Vungle's AssetDownloadListener (com.vungle:vungle-ads): told how an asset download ends.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
}
