/*
 * Forwards each clicked answer's integer id to the question view's onAnswerClicked handler.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.QuestionView

public class AnswerClickLambda(
    private val questionView: QuestionView
) : Function1<Int, Unit> {
    override fun invoke(answerId: Int) {
        questionView.onAnswerClicked(answerId)
    }
}
