/*
 * Holds one atomic flag, so threads can set and clear it without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared between the surface texture's frame callback, which raises frameAvailable, and the
 * renderer, which reads and clears it.
 */
public final class SurfaceFrameState {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
