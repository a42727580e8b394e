/*
 * Touch handler that sets the viewer's u flag to the opposite of isScaled and returns false,
 * leaving the event unconsumed.
 */
package unnamed

import android.view.MotionEvent
import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class ScaleStateToggler(@JvmField val view: ImageViewerView) : (MotionEvent) -> Boolean {

    override fun invoke(it: MotionEvent): Boolean {
        view.u = !view.isScaled
        return false
    }

}
