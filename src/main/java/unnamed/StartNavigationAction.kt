/*
 * An RxJava Action that routes the start screen: the stored first-entry setting picks onboarding
 * or the loading screen, and the start screen finishes in both cases.
 */
package unnamed

import android.content.Intent
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.LoadingActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import io.reactivex.functions.Action

/**
 * The start screen's next step once the database is ready: onboarding on the first entry, the
 * splash otherwise. The start screen then finishes.
 */
class StartNavigationAction(private val activity: StartActivity) : Action {

    override fun run() {
        if (activity.settings.isFirstEntry()) {
            OnboardingActivity.start(activity)
        } else {
            activity.startActivity(Intent(activity, LoadingActivity::class.java))
        }
        // Finishing takes the start screen off the back stack, so back from the next screen does
        // not return to it.
        activity.finish()
    }
}
