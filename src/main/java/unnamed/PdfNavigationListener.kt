/*
 * Each click calls the activity's onBackPressed, so that activity decides whether to pop a
 * fragment or finish.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Toolbar navigation click of the PDD screens (lessons, PDF page, fines list): goes back through
 * the activity's back handling, the same as the system back button. kind names the screen's
 * listener; every kind does this.
 */
class PdfNavigationListener(
    private val activity: AppCompatActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
