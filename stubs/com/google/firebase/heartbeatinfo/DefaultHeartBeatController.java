// Stand-in for Firebase's DefaultHeartBeatController (com.google.firebase:firebase-common is not served).
package com.google.firebase.heartbeatinfo;

import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Records the app's heartbeats: a from the heartbeat storage, c from the user-agent source.
 */
public class DefaultHeartBeatController {
    public final Provider<HeartBeatInfoStorage> a;
    public final Provider<UserAgentPublisher> c;

    public DefaultHeartBeatController(Provider<HeartBeatInfoStorage> storage, Provider<UserAgentPublisher> userAgent) {
        this.a = storage;
        this.c = userAgent;
    }
}
