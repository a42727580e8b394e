/*
 * Click listener that starts a one-exam purchase through the host ExamTimerActivity's billing
 * helper, and does nothing when that helper is null.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV2Fragment

class ExamTimerBuyClickListener2(
    val fragment: ExamTimerV2Fragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.getActivity() as ExamTimerActivity).let {
            it.billingHelper?.buyOneExam()
        }
    }
}
