/*
 * Passes the current question index to the question view's next-click callback, if one is set.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.QuestionView

class QuestionNextClickListener(
    val view: QuestionView
) : View.OnClickListener {

    override fun onClick(view: View) {
        val state = this.view.state
        state.onNextClicked?.onNext(this.view.state.index)
    }
}
