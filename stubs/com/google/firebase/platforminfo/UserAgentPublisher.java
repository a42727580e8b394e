// Stand-in for Firebase's UserAgentPublisher (com.google.firebase:firebase-common is not served).
package com.google.firebase.platforminfo;

/** Gives the user-agent string that names the app's Firebase libraries. */
public interface UserAgentPublisher {
    String getUserAgent();
}
