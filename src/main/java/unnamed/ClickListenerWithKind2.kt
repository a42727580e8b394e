/*
 * Dispatches a click by kind: kind 0 hands the target and the clicked view to a static handler,
 * and any other kind casts the target to a profile fragment and calls its view model's
 * onErrorsClicked.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment

public class ClickListenerWithKind2(
    public val target: Any, 
    public val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(target as com.applovin.impl.mediation.debugger.ui.testmode.a_2, view)
            else -> (target as ProfileFragment).viewModel.onErrorsClicked()
        }
    }
}
