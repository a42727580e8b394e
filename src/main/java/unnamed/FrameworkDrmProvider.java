/*
 * Supplies a media DRM object for a scheme UUID through a single shared INSTANCE. It tries to
 * build a FrameworkMediaDrm. When the platform reports the scheme as unsupported, it logs the UUID
 * and returns a DummyExoMediaDrm, so that case yields a usable fallback object instead of an
 * exception.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.Log;

import java.util.UUID;

public final class FrameworkDrmProvider implements ExoMediaDrm.Provider {
    public static final FrameworkDrmProvider INSTANCE = new FrameworkDrmProvider();

    @Override // com.google.android.exoplayer2.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        ExoMediaDrm.Provider provider = FrameworkMediaDrm.DEFAULT_PROVIDER;
        ExoMediaDrm drm;
        try {
            // Only UnsupportedDrmException is caught; any other exception from newInstance
            // propagates to the caller.
            drm = FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            // Fall back to a no-op DRM when the framework cannot provide one
            drm = new DummyExoMediaDrm();
        }
        return drm;
    }
}
