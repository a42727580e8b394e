/*
 * Forwards a click on an answer view to that view's click callback with the bound answer's index,
 * and does nothing if no callback is set.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.AnswerItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.AnswerItemView

class AnswerItemClickListener(
    val itemView: AnswerItemView,
    val model: AnswerItem
) : View.OnClickListener {
    override fun onClick(v: View?) { itemView.onClickAction?.invoke(model.index) }
}
