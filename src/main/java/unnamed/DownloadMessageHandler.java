/*
 * Applies messages from a download worker to the wrapped DownloadManager and fans them out to the
 * manager's listeners, on the thread of the Handler that owns this callback. The what code picks
 * one of three messages: an initial download list, a count update, or a single download change.
 * Any other code throws IllegalStateException. In each case the manager's fields are updated
 * before listeners are called, so listeners see the new state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DownloadMessageHandler implements Handler.Callback {
    public final DownloadManager downloadManager;

    public DownloadMessageHandler(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        DownloadManager downloadManager = this.downloadManager;
        int maxParallelDownloads = DownloadManager.DEFAULT_MAX_PARALLEL_DOWNLOADS;
        Objects.requireNonNull(downloadManager);
        int what = message.what;
        if (what == 0) {
            // Initial list of downloads
            List downloads = (List) message.obj;
            // The list is stored as an unmodifiable view before any listener runs.
            downloadManager.i = true;
            downloadManager.o = Collections.unmodifiableList(downloads);
            // d() runs after the list is stored but before listeners are told; its result decides
            // whether a() runs once every listener has been called.
            boolean shouldNotify = downloadManager.d();
            for (DownloadManager.Listener listener : downloadManager.f) {
                listener.onInitialized(downloadManager);
            }
            if (shouldNotify) {
                downloadManager.a();
            }
        } else if (what == 1) {
            // Processed message count and active task count
            int processed = message.arg1;
            int activeTasks = message.arg2;
            // arg1 is subtracted from g, while arg2 replaces h outright; e.g. g of 5 with arg1 of
            // 3 leaves 2.
            downloadManager.g -= processed;
            downloadManager.h = activeTasks;
            // onIdle fires only when isIdle holds after both fields are updated.
            if (downloadManager.isIdle()) {
                for (DownloadManager.Listener listener : downloadManager.f) {
                    listener.onIdle(downloadManager);
                }
            }
        } else if (what == 2) {
            // Update of a single download
            DownloadManager.a_2 update = (DownloadManager.a_2) message.obj;
            downloadManager.o = Collections.unmodifiableList(update.c);
            Download download = update.a;
            boolean shouldNotify = downloadManager.d();
            // b chooses between removal and change; d is passed only to onDownloadChanged.
            if (update.b) {
                for (DownloadManager.Listener listener : downloadManager.f) {
                    listener.onDownloadRemoved(downloadManager, download);
                }
            } else {
                for (DownloadManager.Listener listener : downloadManager.f) {
                    listener.onDownloadChanged(downloadManager, download, update.d);
                }
            }
            if (shouldNotify) {
                downloadManager.a();
            }
        } else {
            throw new IllegalStateException();
        }
        // Returning true tells the Handler the message is consumed, so its own handleMessage is
        // not called.
        return true;
    }
}
