/*
 * Carries an event time, a payload object and a millisecond timestamp so a ListenerSet can deliver
 * a rendered-first-frame callback to each analytics listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventWithTime implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;
    public final long timestampMs;

    public EventWithTime(AnalyticsListener.EventTime eventTime, Object payload, long timestampMs) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.timestampMs = timestampMs;
    }

    /**
     * Every listener the set holds must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame(eventTime, payload, timestampMs);
    }
}
