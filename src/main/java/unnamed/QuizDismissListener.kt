/*
 * On dismissal, passes a CloseRouterLambda built from the fragment to the fragment's getActivity
 * overload.
 */
package unnamed

import android.content.DialogInterface
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment

class QuizDismissListener(val fragment: QuizFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        fragment.getActivity(CloseRouterLambda(fragment))
    }
}
