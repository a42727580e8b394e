/*
 * Static helper that hands one time sample unchanged to the given HistogramBridge, with the same
 * name, duration, min and max bounds, unit and bucket count.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.div.histogram.HistogramBridge;

import java.util.concurrent.TimeUnit;

public final class HistogramRecorder {
    public static void recordTime(HistogramBridge histogramBridge, @NonNull String histogramName, long duration, long min, long max, @NonNull TimeUnit timeUnit, int buckets) {
        histogramBridge.recordTimeHistogram(histogramName, duration, min, max, timeUnit, buckets);
    }
}
