// Stand-in for Firebase Installations' PersistedInstallationEntry (firebase-installations), the stored installation state.
package com.google.firebase.installations.local;

/**
 * The installation state kept on the device.
 */
public class PersistedInstallationEntry {
}
