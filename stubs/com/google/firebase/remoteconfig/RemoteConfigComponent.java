// Stand-in for Firebase Remote Config's RemoteConfigComponent, which hands out the config of a namespace.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    /**
     * Only the default namespace "firebase" is kept here, so every namespace gets that one config.
     */
    public FirebaseRemoteConfig get(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
