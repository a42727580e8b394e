/*
 * Converts a numeric value to an Int index and passes it to dialog.d's imageChangeListener when
 * that listener is non-null.
 */
package unnamed

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class ImageChangeNotifier(@JvmField val dialog: ImageViewerDialog) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val index = (value as Number).toInt()
        dialog.d.imageChangeListener?.onImageChange(index)
    }
}
