/*
 * consumeTouch ignores both arguments and always returns false, so it never reports a touch as
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public final class TouchTrackerStubs {

    public static boolean consumeTouch(TouchTracker.Listener listener, MotionEvent ev) {
        return false;
    }
}
