// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): no installation is registered.
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** Registers or refreshes the installation (forced when forceRefresh); the stand-in has no server. */
    public void a(boolean forceRefresh) {
    }
}
