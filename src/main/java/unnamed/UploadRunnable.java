/*
 * Makes one upload attempt for a TransportContext through the Uploader's fields, then runs the
 * callback from a finally block. It first runs an event-store critical section and then checks
 * connectivity. When the device is offline, it runs a second critical section with the context and
 * retry count; otherwise it calls logAndUpdateState. A SynchronizationException from either
 * guarded section reschedules the context with the retry count plus one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {

    public final TransportContext transportContext;
    public final int retryCount;
    public final Runnable callback;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int retryCount, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int retryCount = this.retryCount;
        Runnable callback = this.callback;
        // A null uploader fails here, before the try block, so the callback does not run in that
        // case.
        Objects.requireNonNull(uploader);
        try {
            SynchronizationGuard synchronizationGuard = uploader.f;
            EventStore eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            // This runs before the connectivity check, so it happens whether or not a network is
            // available.
            synchronizationGuard.runCriticalSection(new EventStoreCriticalSection(eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, and both null and
            // a network that is not connected count as offline.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                uploader.f.runCriticalSection(new NoNetworkCriticalSection(uploader, transportContext, retryCount));
            } else {
                uploader.logAndUpdateState(transportContext, retryCount);
            }
        } catch (SynchronizationException exception) {
            // Only SynchronizationException is caught here; any other exception propagates, after
            // the finally block has run the callback.
            uploader.d.schedule(transportContext, retryCount + 1);
        } finally {
            callback.run();
        }
    }
}
