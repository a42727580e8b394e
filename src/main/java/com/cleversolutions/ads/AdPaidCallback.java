/*
 * Adds one required method to AdCallback, so implementers must handle revenue while the other
 * events stay optional.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/**
 * An [AdCallback] that is also told the revenue of each paid impression.
 */
public interface AdPaidCallback extends AdCallback {
    void onAdRevenuePaid(@NonNull AdStatusHandler ad);
}
