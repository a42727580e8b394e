/*
 * Adapts the platform MediaDrm.OnEventListener to ExoMediaDrm.OnEventListener, passing each
 * platform event on with the stored FrameworkMediaDrm in place of the raw MediaDrm.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnEventListener listener;

    public DrmEventForwarder(final FrameworkMediaDrm drm, final ExoMediaDrm.OnEventListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public final void onEvent(final MediaDrm mediaDrm, final byte[] array, final int n, final int n2, final byte[] array2) {
        // Reading this field makes sure FrameworkMediaDrm is initialized
        final ExoMediaDrm.Provider provider = FrameworkMediaDrm.DEFAULT_PROVIDER;
        // The incoming MediaDrm is dropped; session id, event type, extra and data bytes go
        // through unchanged.
        this.listener.onEvent(this.drm, array, n, n2, array2);
    }
}
