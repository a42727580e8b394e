/*
 * Sets a shared flag on the given SurfaceFrameState each time the SurfaceTexture reports a new
 * frame, leaving the flag for other code to read.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceFrameState renderer;

    public FrameAvailableListener(SurfaceFrameState renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}
