/*
 * Relays each frame-rendered callback from the platform MediaCodec to an ExoPlayer
 * MediaCodecAdapter listener. The stored SynchronousMediaCodecAdapter is reported as the source in
 * place of the raw codec, and the presentation time and nano time pass through unchanged.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

import java.util.Objects;

/** Forwards the {@link MediaCodec.OnFrameRenderedListener}. */
public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {

    public final SynchronousMediaCodecAdapter synchronousAdapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter synchronousAdapter, MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.synchronousAdapter = synchronousAdapter;
        this.listener = listener;
    }

    // MediaCodec.OnFrameRenderedListener implementation.

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        SynchronousMediaCodecAdapter adapter = this.synchronousAdapter;
        MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener = this.listener;
        // Throws NullPointerException when no adapter was supplied, before the listener is called;
        // the codec argument is never used.
        Objects.requireNonNull(adapter);
        onFrameRenderedListener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
