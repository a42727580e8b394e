/*
 * Wraps the image viewer's view-preparation step as a no-argument function to be called later.
 */
package unnamed

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class ViewerPrepareLambda(
    private val view: ImageViewerView,
) : Function0<Unit> {

    override fun invoke() {
        ImageViewerView.`_access$prepareViewsForViewer`(view)
    }
}
