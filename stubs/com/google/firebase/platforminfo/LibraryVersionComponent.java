// Stand-in for Firebase's LibraryVersionComponent (com.google.firebase:firebase-common is not served).
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    /** Reads a version from a value of the app, such as its Context. */
    public interface VersionExtractor<T> {
        String extract(T value);
    }
}
