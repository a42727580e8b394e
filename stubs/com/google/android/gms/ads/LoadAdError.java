// Stand-in for Google Mobile Ads' LoadAdError: why a load failed (1 invalid request).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
