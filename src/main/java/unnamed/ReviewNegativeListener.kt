/*
 * Stateless and shared; it saves nothing, and which is not read.
 */
package unnamed

import android.content.DialogInterface

/**
 * The review dialog's negative button: only closes the dialog, so it shows again on the next
 * entry that asks for a review.
 */
object ReviewNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
