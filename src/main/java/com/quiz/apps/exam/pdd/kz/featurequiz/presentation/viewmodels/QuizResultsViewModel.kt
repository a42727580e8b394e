/*
 * Drives the quiz results screen. updateResult must run before any handler, because the handlers
 * read the lateinit result. It publishes the result as State and, for exams, records the finish
 * time. Button handlers emit Action values to close the screen, reopen a quiz, open the exam timer
 * or return to the results. Whether closing shows an ad is decided once, on the first close.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.ExperimentsIds
import com.quiz.apps.exam.pdd.kz.core.ExperimentsValues
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem
import javax.inject.Inject

class QuizResultsViewModel @Inject constructor(private val settings: Settings) :
    RxViewModel<QuizResultsViewModel.State, QuizResultsViewModel.Action>() {

    private var canCloseOnBack = true
    private lateinit var result: QuizResultItem
    private var adLoaded = false

    /**
     * Lazy, so this body runs on the first close only. The exit counter is bumped once for each
     * view model, and the ad decision is fixed at that moment. A later onAdLoaded therefore no
     * longer changes it.
     */
    private val needShowAd by lazy {
        when (result.quizType) {
            QuizModeType.TICKET -> settings.increaseExitFromTrainCount()
            QuizModeType.TOPIC -> settings.increaseExitFromTrainCount()
            else -> {

            }
        }
        val needShow = when (result.quizType) {
            QuizModeType.TICKET -> settings.needShowAd()
            QuizModeType.TOPIC -> settings.needShowAd()
            else -> false
        }

        // All three must hold: settings ask for an ad, the ad has loaded, and the full version is
        // not purchased.
        if (needShow && adLoaded && !settings.isFullVersionPurchased){
            true
        } else {
            false
        }
    }

    fun onBackClicked(): Boolean {
        // After onMyAnswerClicked clears the flag, a back press emits nothing and returns false.
        if (canCloseOnBack) {
            action.value = Action(closeScreen = DataAction(needShowAd))
        }
        return canCloseOnBack
    }

    /**
     * Closes the screen whatever was opened before, unlike [onBackClicked].
     */
    fun onCloseClicked() {
        action.value = Action(closeScreen = DataAction(needShowAd))
    }

    fun onMyAnswerClicked() {
        canCloseOnBack = false
        action.value = Action(returnToResults = SimpleAction())
    }

    fun onRepeatClicked() {
        // Any experiment value other than DISABLED counts as enabled.
        val isOnePlusOneEnabled = settings.get(ExperimentsIds.ONE_EXAM) != ExperimentsValues.DISABLED
        // The timer screen opens only for an exam with the experiment on and no exams available.
        // Every other case reopens the quiz with the same result.
        if (result.quizType == QuizModeType.EXAM && isOnePlusOneEnabled && !settings.hasAvailableExams()) {
            action.value = Action(openExamTimerScreen = SimpleAction())
        } else {
            action.value = Action(openQuizScreen = DataAction(result))
        }
    }

    fun updateResult(result: QuizResultItem) {
        this.result = result
        state.value = State(result = result)
        if (result.quizType == QuizModeType.EXAM) {
            // Only exam results record a timestamp, in epoch milliseconds.
            settings.lastExamTime = System.currentTimeMillis()
        }
    }

    fun onAdLoaded() {
        adLoaded = true
    }

    data class State(val result: QuizResultItem)

    data class Action(
        val closeScreen: DataAction<Boolean>? = null,
        val openQuizScreen: DataAction<QuizResultItem>? = null,
        val openExamTimerScreen: SimpleAction? = null,
        val returnToResults: SimpleAction? = null
    )

}
