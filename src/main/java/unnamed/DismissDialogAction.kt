/*
 * When invoked, calls dismiss on the viewer dialog's a field.
 */
package unnamed

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class DismissDialogAction(@JvmField val dialog: ImageViewerDialog) : () -> Unit { override fun invoke() {dialog.a.dismiss()}}
