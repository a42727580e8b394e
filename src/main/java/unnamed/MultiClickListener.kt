/*
 * Serves four click handlers from one listener class, picking by the type code given at
 * construction. Code 0 and any code other than 1 and 2 pass the target and the clicked view to
 * static calls. Codes 1 and 2 ignore the view and forward to a fragment's view model. The target
 * is cast on each click, so it must match its code.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import com.yandex.div.internal.widget.SelectView

private class MultiClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                v
            )

            1 -> (target as ProfileFragment)
                .viewModel.onStartExamClicked()

            2 -> (target as QuizFragment)
                .viewModel.onBackClicked()

            else -> SelectView.b(target as SelectView, v)
        }

    }

}
