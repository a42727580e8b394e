// Stand-in for Firebase's Provider (firebase-components), a source of one component.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
