// Stand-in for Firebase Remote Config's ConfigFetchHandler (com.google.firebase:firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** What one fetch returned. */
    public static class FetchResponse {
    }
}
