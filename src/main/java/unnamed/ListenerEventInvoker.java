/*
 * ListenerSet event that delivers one of two Player.Listener callbacks. Event type 0 sends the
 * PlayerState's playWhenReady with index as the reason, and every other type sends the payload as
 * a MediaItem with index as the transition reason.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final Object payload;
    public final int index;

    /**
     * Arguments come as payload, index, then event type; index is used as the reason code in both
     * branches.
     */
    public ListenerEventInvoker(Object payload, int index, int eventType) {
        this.eventType = eventType;
        this.payload = payload;
        this.index = index;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (eventType) {
            case 0:
                PlayerState state = (PlayerState) payload;
                int reason = index;
                ((Player.Listener) listener).onPlayWhenReadyChanged(state.playWhenReady, reason);
                return;
            default:
                MediaItem mediaItem = (MediaItem) payload;
                int transitionReason = index;
                ((Player.Listener) listener).onMediaItemTransition(mediaItem, transitionReason);
                return;
        }
    }
}
