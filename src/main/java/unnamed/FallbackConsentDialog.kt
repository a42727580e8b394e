/*
 * setContentView with a layout id inflates the layout and forwards it to the view form, which
 * nests the view in the sheet frame and stretches the window. The cancelable flag is copied into
 * isCancelable because the frame's own listener handles the outside tap, not the dialog's touch
 * handling. behavior keeps only a draggable flag and a state.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.velvovik.sdk.android.R

/**
 * The consent sheet without the Material library: a full screen dialog whose content sits at the
 * bottom of the cas_design_bottom_sheet_dialog frame. A tap outside the content cancels a
 * cancelable dialog; [behavior] state 5 (hidden) dismisses it. The sheet is always expanded and
 * never dragged.
 */
class FallbackConsentDialog(context: Context) : Dialog(context) {

    /**
     * Set when this dialog stands in for the Material sheet.
     */
    var isFallback = false

    private var isCancelable = true

    val behavior = Behavior()

    inner class Behavior {
        var isDraggable = true

        // Starts at 4; the value is stored before the check, and only 5 has an effect.
        var state = 4
            set(value) {
                field = value
                if (value == 5) dismiss()
            }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setContentView(layoutResID: Int) {
        // Inflating with no parent leaves the root without layout params; the view form gives it
        // new ones when it adds the view.
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View) {
        val frame = layoutInflater.inflate(R.layout.cas_design_bottom_sheet_dialog, null)
        val sheet = frame.findViewById<FrameLayout>(R.id.coordinator)
        frame.findViewById<View>(R.id.touch_outside).setOnClickListener {
            if (isCancelable) cancel()
        }
        sheet.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ))
        super.setContentView(frame)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // Dialog has no public getter for this flag, so the outside-tap listener reads this copy.
        isCancelable = flag
    }
}
