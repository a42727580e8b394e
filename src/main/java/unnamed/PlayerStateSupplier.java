/*
 * Produces a player state on demand: each get call copies the stored State through buildUpon,
 * replaces its playback parameters and builds a fresh State.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final PlaybackParameters playbackParameters;

    public PlayerStateSupplier(SimpleBasePlayer.State state, PlaybackParameters playbackParameters) {
        this.state = state;
        this.playbackParameters = playbackParameters;
    }

    @Override
    public Object get() {
        return state.buildUpon().setPlaybackParameters(playbackParameters).build();
    }
}
