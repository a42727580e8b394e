/*
 * Forwards a tap to the viewer's handleSingleTap only while n.isIdle() is true, and always returns
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MotionEvent

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class SingleTapHandler(val view: ImageViewerView) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        if ((view.n.isIdle())) {
            view.handleSingleTap(event, view.v)
        }
        return false
    }
}
