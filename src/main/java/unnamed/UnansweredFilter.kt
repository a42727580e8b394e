/*
 * Predicate that keeps a pair only when its second element is a QuestionItem without an answer;
 * any other shape throws ClassCastException.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem

import kotlin.jvm.internal.Lambda

object UnansweredFilter : Lambda<Boolean>(1), (Any) -> Boolean {

    override fun invoke(item: Any): Boolean {
        val pair = item as Pair<*, *>
        val question = pair.second as QuestionItem
        return !question.hasAnswer()
    }
}
