// Stand-in for Vungle's DownloadRequest (com.vungle:vungle-ads): one asset to download.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
