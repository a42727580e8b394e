/*
 * target is cast to a branch's type only inside that branch; any kind other than 1 ignores the
 * click.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity

/**
 * The kind value picks the action and the target's type; kind 1 is the onboarding next button:
 * it turns to the next page, and on the last page it ends the onboarding.
 */
class BackNavigationListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = target as OnboardingActivity
                val pager = activity.findViewById<ViewPager>(R.id.onboardingViewPager)
                val count = pager.adapter?.count ?: 0
                // The last index is count - 1. With 3 pages, pages 0 and 1 advance and page 2 ends
                // the onboarding. With no adapter the count is 0, so any click ends it.
                if (pager.currentItem < count - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    activity.finishOnboarding()
                }
            }
        }
    }
}
