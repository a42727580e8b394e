/*
 * Every open method except the true/false one launches QuizActivity with the QuizModeType matching
 * that screen, and the ticket and topic variants also forward an id or a title. The true/false
 * entry shows a short toast with a fixed message and starts no activity. No state is kept, so the
 * methods can be called in any order and any number of times.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz

import android.app.Activity
import android.widget.Toast
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import javax.inject.Inject

internal class QuizMediatorImpl @Inject constructor() : QuizMediator {

    override fun openMarathonScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.MARATHON)
    }

    override fun openExamScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.EXAM)
    }

    override fun openNonStopScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.NON_STOP)
    }

    /**
     * Nothing is launched here; the activity serves only as the toast's context, and the message
     * shows for Toast.LENGTH_SHORT.
     */
    override fun openTrueFalseScreen(activity: Activity) {
        Toast.makeText(
            activity,
            "Этот режим сейчас недоступен",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun openDifficultScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.DIFFICULT)
    }

    override fun openErrorsScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.ERRORS)
    }

    override fun openFavoritesScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.FAVORITES)
    }

    /**
     * ticketId goes to start as its third positional argument, next to the TICKET mode.
     */
    override fun openTicketScreen(activity: Activity, ticketId: Long) {
        QuizActivity.start(activity, QuizModeType.TICKET, ticketId)
    }

    /**
     * The topic is passed on by its title, so the quiz screen receives a title string.
     */
    override fun openTopicsScreen(activity: Activity, topicTitle: String) {
        QuizActivity.start(activity, QuizModeType.TOPIC, topicTitle = topicTitle)
    }
}
