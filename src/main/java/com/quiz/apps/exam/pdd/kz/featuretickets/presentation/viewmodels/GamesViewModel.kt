/*
 * Turns taps on the games menu into navigation actions and, when the view model is built, starts a
 * request for the favorite-question count. Each tap replaces the inherited action value with a new
 * Action in which exactly one screen field is set. The count request's results arrive on the main
 * thread and its errors go to IgnoreGamesError, which drops them. The subscription is kept in the
 * inherited disposables.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetFavoriteQuestionsCountCommand
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class GamesViewModel @Inject constructor(
    getFavoriteQuestionsCountCommand: GetFavoriteQuestionsCountCommand,
    settings: Settings
) : RxViewModel<GamesViewModel.State, GamesViewModel.Action>() {


    init {
        // The init block runs once per instance, so the count is requested once, and its
        // subscription is held with the view model's other subscriptions.
        disposables += getFavoriteQuestionsCountCommand.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFavoriteQuestionsCountFetched, IgnoreGamesError)
    }

    private fun onFavoriteQuestionsCountFetched(count: Int) {
        // The count is received but not used here.
    }

    /**
     * Only openMarathonScreen is set and the other fields keep their null defaults, so an observer
     * can tell which screen was asked for.
     */
    fun onMarathonClicked() {
        action.value = Action(openMarathonScreen = SimpleAction())
    }

    fun onNonStopClicked() {
        action.value = Action(openNonStopScreen = SimpleAction())
    }

    fun onDifficultClicked() {
        action.value = Action(openDifficultScreen = SimpleAction())
    }

    fun onSmartTrainClicked() {
        action.value = Action(openSmartTrainsScreen = SimpleAction())
    }

    data class State(val topics: List<TopicItemViewObject>)

    /**
     * Every field defaults to null, so each click handler names only the screen it opens.
     */
    data class Action(
        val openMarathonScreen: SimpleAction? = null,
        val openNonStopScreen: SimpleAction? = null,
        val openSmartTrainsScreen: SimpleAction? = null,
        val openDifficultScreen: SimpleAction? = null,
        val openFullVersionScreen: SimpleAction? = null,
    )

}
