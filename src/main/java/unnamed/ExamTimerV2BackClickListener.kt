/*
 * target is cast only in the kind 2 branch; a click with any other kind does nothing and leaves
 * target untouched.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity

/**
 * The kind value picks the action and the target's type; kind 2 is the onboarding skip button,
 * which ends the onboarding at once.
 */
class ExamTimerV2BackClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as OnboardingActivity).finishOnboarding()
        }
    }
}
