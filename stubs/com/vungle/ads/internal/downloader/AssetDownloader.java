// Stand-in for Vungle's AssetDownloader (com.vungle:vungle-ads).
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    /** The posted download step; the stand-in downloads nothing. */
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
