package unnamed

import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import kotlin.jvm.internal.Lambda

// Asks the fragment's router to close the given activity.
class CloseRouterLambda(
    val fragment: QuizFragment
) : Lambda<Unit>(2), Function2<FragmentActivity, FragmentActivity, Unit> {
    /**
     * The receiver is ignored; only the second activity is handed to the router to close.
     */
    override fun invoke(receiver: FragmentActivity, activity: FragmentActivity) {
        fragment.router.close(activity)
    }
}
