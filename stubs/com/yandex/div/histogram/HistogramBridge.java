// Stand-in for DivKit's HistogramBridge (com.yandex.div:div-histogram), where time histograms are recorded.
package com.yandex.div.histogram;

import java.util.concurrent.TimeUnit;

/**
 * Records durations into named histograms.
 */
public interface HistogramBridge {
    /** Adds duration, in unit, to the histogram name with the given bounds and bucket count. */
    void recordTimeHistogram(String name, long duration, long min, long max, TimeUnit unit, int bucketCount);
}
