/*
 * Shows one quiz question: an optional image, its text, a favourite button and a column of
 * AnswerItemViews rebuilt from state.answers on every populate. Answer taps go through
 * onAnswerClicked, which stores the choice in the QuestionItem and reports the question index to
 * onAnswerSelected. When needShowAnswer is false, it also reports to onNextClicked.
 * updateResultState colours the chosen and correct answers and toggles the action buttons, but
 * only when answers are revealed and one is selected. populate must come first, since state is
 * lateinit.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.util.getImageByName

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<QuestionItem> {

    /**
     * Positions follow state.answers order. onAnswerClicked and updateResultState index this list
     * by answer index, so each AnswerItem.index must equal its list position.
     */
    private var answerViews: List<AnswerItemView> = listOf()
    lateinit var state: QuestionItem

    override fun populate(model: QuestionItem) {
        state = model

        makeGone(findViewById<MaterialCardView>(R.id.questionNextButton))
        makeGone(findViewById<Group>(R.id.questionHintGroup))
        makeVisible(findViewById<LinearLayoutCompat>(R.id.questionAnswersListView))

        // Clears the previous question's answers so rebinding does not stack them.
        findViewById<LinearLayoutCompat>(R.id.questionAnswersListView).removeAllViews()
        val image = getImageByName(state.image)
        // A placeholder result means the question has no image, so the container is hidden and
        // Glide is not called.
        if (image == R.drawable.placeholder) {
            makeGone(findViewById<MaterialCardView>(R.id.questionImageContainer))
        } else {
            makeVisible(findViewById<MaterialCardView>(R.id.questionImageContainer))
            Glide.with(this).load(image).into(findViewById<ImageView>(R.id.questionImageView))
        }

        // Forwards image taps to the container's own click handling, and only when a real image
        // was loaded.
        findViewById<ImageView>(R.id.questionImageView).setOnClickListener {
            if (image != R.drawable.placeholder) {
                findViewById<MaterialCardView>(R.id.questionImageContainer).performClick()
            }
        }

        findViewById<TextView>(R.id.questionTextView).text = state.text
        findViewById<MaterialCardView>(R.id.questionShowHintButton).isVisible = false
        findViewById<TextView>(R.id.questionShowHintButtonText).isVisible = false

        val nextButton = when (state.isLastQuestion) {
            true -> R.string.question_next
            false -> R.string.question_next
        }
        findViewById<TextView>(R.id.questionNextButtonTextView).setText(nextButton)
        // Reports the question's index, not an answer's.
        findViewById<MaterialCardView>(R.id.questionNextButton).setOnClickListener {
            state.onNextClicked?.onNext(state.index)
        }

        makeGone(findViewById<MaterialCardView>(R.id.questionNextButton))
        updateFavoriteButton()

        findViewById<MaterialCardView>(R.id.questionAddToFavoriteButton).setOnClickListener {
            // The subscriber flips the flag, so the button is redrawn after notifying.
            state.onFavoriteClicked?.onNext(state.index)
            updateFavoriteButton()
        }

        // Each bind creates fresh answer views whose taps route to onAnswerClicked with that
        // answer's index.
        answerViews = state.answers.map { answerItem ->
            AnswerItemView(context).apply {
                onClickAction = {
                    onAnswerClicked(it)
                }
                populate(answerItem)
            }
        }
        answerViews.forEach { answerView ->
            findViewById<LinearLayoutCompat>(R.id.questionAnswersListView).addView(answerView)
        }

        // Restores the coloured result when a question that already has a selection is bound
        // again.
        updateResultState()
    }

    fun onAnswerClicked(index: Int) {
        // Once answers are revealed and one is chosen, further taps are ignored and the choice is
        // locked. Without reveal mode, the user can re-pick.
        if (state.needShowAnswer && state.hasAnswer()) return

        // Clearing every answer first leaves only the tapped one highlighted.
        answerViews.forEach {
            it.resetState()
        }

        answerViews[index].markAsSelected()
        state.setSelectedAnswerIndex(index)
        state.onAnswerSelected?.onNext(state.index)

        updateResultState()
        // Without reveal mode, choosing an answer advances straight away.
        if (!state.needShowAnswer) {
            state.onNextClicked?.onNext(state.index)
        }
        // Posted so it runs after the pending layout, then scrolls down by 10 pixels.
        findViewById<NestedScrollView>(R.id.questionScrollView).post {
            findViewById<NestedScrollView>(R.id.questionScrollView).scrollBy(0, 10)
        }
    }

    fun updateResultState() {
        if (!state.needShowAnswer) return
        val selectedAnswer = state.getSelectedAnswer() ?: return
        val isCorrect = state.hasCorrectAnswer()

        // In result state the next, hint and favourite buttons are all hidden. Otherwise only the
        // next button is shown.
        if (!state.isResultState) {
            makeVisible(findViewById<MaterialCardView>(R.id.questionNextButton))
            makeGone(findViewById<MaterialCardView>(R.id.questionShowHintButton))
        } else {
            makeGone(findViewById<MaterialCardView>(R.id.questionNextButton))
            makeGone(findViewById<MaterialCardView>(R.id.questionShowHintButton))
            makeGone(findViewById<MaterialCardView>(R.id.questionAddToFavoriteButton))
        }

        // Example: correct answer 1, selected 3. Answer 3 turns red with its hint and answer 1
        // turns green. A correct pick only turns the selected one green.
        if (isCorrect) {
            answerViews[selectedAnswer.index].markAsCorrect()
            answerViews[selectedAnswer.index].showHint()
        } else {
            answerViews[selectedAnswer.index].markAsIncorrect()
            answerViews[selectedAnswer.index].showHint()
            answerViews[state.getCorrectAnswer().index].markAsCorrect()
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the loaded image when the view leaves the window.
        findViewById<ImageView>(R.id.questionImageView).setImageDrawable(null)
        super.onDetachedFromWindow()
    }

    /**
     * Colour and icon are read from state at call time, so calling this after the flag changes
     * shows the new value.
     */
    private fun updateFavoriteButton() {
        findViewById<MaterialCardView>(R.id.questionAddToFavoriteButton).setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                state.favoriteButtonColor
            )
        )
        findViewById<ImageView>(R.id.questionAddToFavoriteButtonIcon).setImageResource(state.favoriteIcon)
    }

    companion object {
        /**
         * Redraws the favourite button of view from its question's current flag.
         */
        fun refreshFavorite(view: QuestionView) = view.updateFavoriteButton()
    }
}
