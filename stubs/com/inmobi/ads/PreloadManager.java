// Stand-in for InMobi's preload manager: fetches an ad first (preload), then loads the fetched one.
package com.inmobi.ads;

public interface PreloadManager {
    void preload();

    void load();
}
