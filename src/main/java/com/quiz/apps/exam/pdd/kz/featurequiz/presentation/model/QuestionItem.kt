/*
 * Models one quiz question for display: its answers, which one is correct, the user's selected
 * index, the favourite state, and PublishSubject hooks the UI can emit clicks into. The selected
 * index is private and can only be changed through setSelectedAnswerIndex. hasAnswer,
 * getSelectedAnswer and hasCorrectAnswer all read that index.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model

import com.quiz.apps.exam.pdd.kz.featurequiz.R

import io.reactivex.subjects.PublishSubject

import java.io.Serializable

public data class QuestionItem(
    public val id: String,
    public val index: Int,
    public val ticketId: Long,
    public val topicTitle: String,
    public val correctAnswerIndex: Int,
    public var isFavoriteQuestion: Boolean,
    public val image: String?,
    public val text: String,
    public val answers: List<AnswerItem>,
    public var needShowAnswer: Boolean,
    public var onFavoriteClicked: (PublishSubject<Int?>)? = null,
    public var onAnswerSelected: (PublishSubject<Int?>)? = null,
    public var onNextClicked: (PublishSubject<Int?>)? = null,
    public var isResultState: Boolean = false,
    public var isLastQuestion: Boolean = false,
    private var selectedAnswerIndex: Int? = null
) : Serializable {
    public val favoriteButtonColor: Int
        get() = if (this.isFavoriteQuestion) R.color.colorPrimary else R.color.colorBackground

    public val favoriteIcon: Int
        get() = if (this.isFavoriteQuestion) R.drawable.ic_favorite_checked else R.drawable.ic_favorite

    /**
     * Expects an id containing an underscore, so "3_12" gives section "3" and question "12". With
     * no underscore, indexOf returns -1 and substring(0, -1) throws.
     */
    public fun header(): String {
        val firstDelimiterIndex = this@QuestionItem.id.indexOf('_')
        val sectionNumber = this@QuestionItem.id.substring(0, firstDelimiterIndex)
        val questionNumber = this@QuestionItem.id.substring(firstDelimiterIndex + 1)
        return "Б%s: Вопрос #%s".format(sectionNumber, questionNumber)
    }

    public fun changeFavoriteState() {
        this.isFavoriteQuestion = !this.isFavoriteQuestion
    }

    /**
     * Throws IndexOutOfBoundsException if correctAnswerIndex lies outside answers.
     */
    public fun getCorrectAnswer(): AnswerItem {
        return this.answers.get(this.correctAnswerIndex)
    }

    public fun getSelectedAnswer(): AnswerItem? {
        return if (this.hasAnswer()) this.answers.get(this.selectedAnswerIndex!!.toInt()) else null
    }

    public fun hasAnswer(): Boolean {
        return this.selectedAnswerIndex != null
    }

    /**
     * Returns false while nothing is selected, since a null index never equals an Int.
     */
    public fun hasCorrectAnswer(): Boolean {
        return this.correctAnswerIndex == this.selectedAnswerIndex
    }

    public fun setSelectedAnswerIndex(index: Int) {
        this.selectedAnswerIndex = index
    }
}
