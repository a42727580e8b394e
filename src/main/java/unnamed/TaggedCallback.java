/*
 * Packs several single-method callbacks into one class. Each instance holds a captured payload and
 * an int kind, and whichever interface method is called casts payload to the type that method
 * expects. apply groups cursor rows into a map of sets, invoke dispatches on kind to notify player
 * or analytics listeners, and the remaining methods forward to their payload. An instance works
 * only through the interface matching the payload it was built with; any other call fails with
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.vungle.ads.BannerView;
import com.vungle.ads.internal.ImpressionTracker;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Shared callback whose behaviour in invoke() is selected by kind; payload is the captured object
public final class TaggedCallback implements com.applovin.exoplayer2.c.i_2.a_2, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.a_2, ListenerSet.Event, Continuation, ImpressionTracker.ImpressionListener {
    public final Object payload;
    public final int kind;

    /**
     * Consumes every remaining row: column 0 is a long key, and columns 1 and 2 become one entry
     * added to that key's set. For example, two rows with key 7 end up in the same set. Returns
     * null.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) payload;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.g;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            // The first row for a key creates its set and later rows reuse it, so the payload map
            // is mutated in place and must accept put.
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new SQLiteEventStore.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 3, 4 and 5 notify a Player.Listener; every other kind, including 0 or negative
        // values, falls to default and treats payload as an event time for an AnalyticsListener.
        switch (this.kind) {
            case 3:
                AudioAttributes audioAttributes = (AudioAttributes) this.payload;
                Player.Listener listener = (Player.Listener) obj;
                int ignored = com.google.android.exoplayer2.a_2.x0;
                listener.onAudioAttributesChanged(audioAttributes);
                break;
            case 4:
                com.google.android.exoplayer2.a_2 player = (com.google.android.exoplayer2.a_2) payload;
                ((Player.Listener) obj).onAvailableCommandsChanged(player.O);
                break;
            case 5:
                ((Player.Listener) obj).onVideoSizeChanged(((SimpleBasePlayer.State) payload).videoSize);
                break;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onDrmKeysRestored(eventTime);
                break;
        }
    }

    /**
     * Kind is consulted only by invoke; the other methods ignore it.
     */
    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Resets client metrics through the payload uploader's field i and returns null, since there
     * is no result.
     */
    @Override
    public final Object execute() {
        ((Uploader) payload).i.resetClientMetrics();
        return null;
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        BannerView.a((BannerView) payload, view);
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) payload, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Ignores the task passed in and returns the result of the task held in payload; getResult
        // throws if that task has not completed successfully.
        return (FirebaseRemoteConfigInfo) ((Task) payload).getResult();
    }
}
