/*
 * Calls the stored listener with its fixed item on each click, ignoring the view.
 */
package unnamed

import android.view.View

class ClickListenerAdapter(
    val clickListener: Function1<Any, Unit>,
    val item: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickListener.invoke(item)
    }
}
