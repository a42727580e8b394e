/*
 * Shares one click listener class across screens, with the integer kind choosing both how the
 * target is cast and which action runs. Kind 0 rates the app from a settings fragment, kind 1
 * toggles a question view's favourite, kind 2 starts the marathon from a games fragment, and any
 * other kind goes to the error view's static handler. A kind paired with the wrong target type
 * fails with a ClassCastException.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.QuestionView
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment
import com.yandex.div.core.view2.errors.ErrorView

public class ClickListenerWithTarget(
    private val target: Any, 
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> (target as SettingsFragment).viewModel.onRateAppClicked()
            1 -> {
                val questionView = target as QuestionView
                // When onFavoriteClicked is null, the safe call skips the emission, but the next
                // line still refreshes the view.
                questionView.state.onFavoriteClicked?.onNext(questionView.state.index)
                QuestionView.refreshFavorite(questionView)
            }
            2 -> (target as GamesFragment).viewModel.onMarathonClicked()
            else -> ErrorView.a(target as ErrorView, view)
        }
    }
}
