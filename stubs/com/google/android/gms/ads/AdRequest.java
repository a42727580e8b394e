// Stand-in for Google Mobile Ads' AdRequest: an ad request (no targeting is used).
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
