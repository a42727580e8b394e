/*
 * Routes a view click to a stored lambda or a fragment's view model action, chosen by kind.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 or 1 treats target as a QuizResultFragment.
        when(kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as ProfileFragment).viewModel.onFavoritesClicked()
            else -> (target as QuizResultFragment).viewModel.onRepeatClicked()
        }
    }
}
