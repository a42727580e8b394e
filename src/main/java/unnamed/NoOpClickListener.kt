/*
 * One shared, stateless instance; setting it replaces the button's earlier listener.
 */
package unnamed

import android.view.View

/**
 * Ignores clicks; set on buttons that must no longer act.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
