/*
 * Appends a loaded batch of questions to the quiz view model. It adds a matching tab and a mapped
 * question for each item, then publishes the new state and an action that selects a question.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.Action
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.DataState
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizViewModel

class QuestionsLoadedHandler(@JvmField val viewModel: QuizViewModel) : Function1<List<QuestionModel>, Unit> {
    override fun invoke(questions: List<QuestionModel>) {
        // Tab numbers continue from the current count: with 5 existing tabs, 3 new questions get
        // 5, 6 and 7, because the mapping runs before the list grows.
        viewModel.tabItems +=
            questions.mapIndexed { index, _ ->
                TabItem(
                    viewModel.tabItems.size + index,
                    viewModel.onChangeQuestionPublisher
                )
            }

        // Computed before questions grows. With 10 existing questions, an empty batch selects 9,
        // the last existing one, and a non-empty batch selects 10, the first new one.
        val turnQuestion =
            if (questions.isEmpty()) viewModel.questions.size - 1
            else viewModel.questions.size

        viewModel.questions += questions.mapIndexed { index, it ->
            viewModel.mapQuestion(viewModel.questions.size + index, it)
        }

        // The state is set only after both lists have grown, so it carries the new tabs and
        // questions together.
        viewModel.getState().value =
            DataState(
                viewModel.getCurrentHeader(),
                viewModel.tabItems,
                viewModel.questions
            )

        viewModel.getAction().value = Action(turnQuestion = DataAction(turnQuestion))
    }
}
