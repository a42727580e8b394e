/*
 * Default empty methods let an implementer override only the show events it needs. Only onShown
 * receives the shown ad's details; onShowFailed gets just a message.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/**
 * Events of one shown ad, called on the main thread. Every method does nothing unless overridden.
 */
public interface AdCallback {
    default void onShown(@NonNull AdStatusHandler ad) {
    }

    default void onShowFailed(@NonNull String message) {
    }

    default void onClicked() {
    }

    default void onComplete() {
    }

    default void onClosed() {
    }
}
