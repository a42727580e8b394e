/*
 * Picks a click action by kind: kinds 0 and 1 invoke the target as a no-argument function, and any
 * other kind passes the target and the clicked view to a static handler.
 */
package unnamed

import android.view.View

public class ClickListenerWithKind(
    public val target: Any, 
    public val kind: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when(kind) {
            0 -> (target as Function0<Unit>).invoke()
            1 -> (target as Function0<Unit>).invoke()
            else -> com.applovin.impl.a.a.b.a.c_2.a(target as com.applovin.impl.a.a.b.a.c_2, view)
        }
    }
}
