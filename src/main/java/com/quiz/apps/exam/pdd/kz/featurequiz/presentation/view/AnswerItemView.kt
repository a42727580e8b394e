/*
 * Renders one answer option as a card whose stroke colour shows its state, and reports taps back
 * as the answer's index. populate binds an AnswerItem, resets the hint and typeface, then restores
 * the highlight from model.isSelected. markAsSelected and resetState also write isSelected into
 * the bound model, so the choice survives a later rebind. markAsCorrect and markAsIncorrect only
 * recolour the stroke. populate must run before any mark method, because model is lateinit.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.AnswerItem

class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<AnswerItem> {
    /**
     * Called with the bound model's index on tap; while null, taps do nothing.
     */
    var onClickAction: ((Int) -> Unit)? = null
    private lateinit var model: AnswerItem

    init {
        View.inflate(context, R.layout.view_answer_item, this)
    }

    fun markAsSelected() {
        model.isSelected = true
        findViewById<MaterialCardView>(R.id.answerItemRootView).setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun resetState() {
        model.isSelected = false
        findViewById<MaterialCardView>(R.id.answerItemRootView).setStrokeColor(
            ContextCompat.getColor(context, R.color.colorDivider)
        )
    }

    fun markAsCorrect() {
        findViewById<MaterialCardView>(R.id.answerItemRootView).setStrokeColor(
            ContextCompat.getColor(
                context,
                R.color.green_00bc6a
            )
        )
    }

    fun markAsIncorrect() {
        findViewById<MaterialCardView>(R.id.answerItemRootView).setStrokeColor(ContextCompat.getColor(context, R.color.red_ff607f))
    }

    fun showHint() {
        makeVisible(findViewById<TextView>(R.id.answerItemHintView))
        findViewById<TextView>(R.id.answerItemTextView).setTypeface(Typeface.DEFAULT_BOLD)
    }

    override fun populate(model: AnswerItem) {
        this.model = model
        // For number 2 and text "Stop" the label reads "2. Stop".
        findViewById<TextView>(R.id.answerItemTextView).text = "%d. %s".format(model.number, model.text)
        // Hint visibility and bold text from an earlier showHint are undone here, so a reused view
        // starts plain.
        makeGone(findViewById<TextView>(R.id.answerItemHintView))
        findViewById<TextView>(R.id.answerItemTextView).typeface = Typeface.DEFAULT

        if (model.isSelected) {
            markAsSelected()
        } else {
            resetState()
        }
        // The listener is replaced on each populate, so it always reports the most recently bound
        // model's index.
        setOnClickListener {
            onClickAction?.invoke(model.index)
        }
    }
}
