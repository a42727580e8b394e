/*
 * Feeds the topics screen through two streams of the RxViewModel base. updateData asks
 * GetTopicsCommand for the topics, maps them with TopicModelMapper and publishes them as a State.
 * A click publishes an Action carrying the topic's title. The screen reads the list from State and
 * navigation from Action.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTopicsCommand
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TopicModelMapper
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Loads the topics with their progress and error counts, and turns a topic click into an action
 * that opens the quiz of that topic by its title.
 */
class TopicsViewModel @Inject constructor(
    private val command: GetTopicsCommand,
    private val mapper: TopicModelMapper
) : RxViewModel<TopicsViewModel.State, TopicsViewModel.Action>() {

    fun onTopicClicked(topic: TopicItemViewObject) {
        // A new Action is built per click and carries only the title; openTopicsScreen is null in
        // an Action built with its default.
        action.value =
            Action(openTopicsScreen = DataAction(topic.title))
    }

    /**
     * Shows the progress bar, then replaces the state with the loaded topics. A failed load hides
     * the progress bar and shows no topics.
     */
    fun updateData() {
        // The progress state replaces the whole State, so any list shown before is cleared while
        // the reload runs.
        state.value = State(needShowProgressBar = true)
        // The subscription is added to disposables, so the base class can dispose it. observeOn
        // comes before map, so the mapping and both state writes run on the main thread.
        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                mapper.map(it)
            }
            .subscribe({ list ->
                state.value = State(topics = list, needShowProgressBar = false)
            }, {
                // A failure leaves topics at its empty default, so the screen shows an empty list
                // rather than the one it had.
                state.value = State(needShowProgressBar = false)
            })
    }


    data class State(
        val topics: List<TopicItemViewObject> = emptyList(),
        val needShowProgressBar: Boolean = false
    )

    data class Action(
        val openTopicsScreen: DataAction<String>? = null
    )

}
