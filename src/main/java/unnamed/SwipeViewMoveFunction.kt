/*
 * Function adapter that hands the drag position and edge offset to the image viewer's swipe
 * handler.
 */
package unnamed

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class SwipeViewMoveFunction(private val view: ImageViewerView) :
    Function2<Float, Int, Unit> {

    override fun invoke(dragYPosition: Float, edgeOffset: Int) {
        view.handleSwipeViewMove(dragYPosition, edgeOffset)
    }
}
