/*
 * Comparator with two shared instances picked by type: 0 compares Download objects through
 * DownloadManager.b_2.a, and any other code compares DefaultTrackSelector.e_2 objects through
 * e_2.h.
 */
package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class TypedComparator implements Comparator {
    public static final TypedComparator DOWNLOAD_COMPARATOR = new TypedComparator(0);
    public static final TypedComparator TRACK_COMPARATOR = new TypedComparator(1);

    public final int type;

    /**
     * Codes other than 0 act like TRACK_COMPARATOR; objects of the other kind make compare throw
     * ClassCastException.
     */
    public TypedComparator(final int type) {
        this.type = type;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.type) {
            default:
                return DefaultTrackSelector.e_2.h((DefaultTrackSelector.e_2) o, (DefaultTrackSelector.e_2) o2);
            case 0:
                return DownloadManager.b_2.a((Download) o, (Download) o2);
        }
    }
}
