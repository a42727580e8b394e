/*
 * Navigation contract that opens each quiz mode from an Activity. Most calls take only the
 * activity, while the ticket and topic screens also take an id or a title.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.mediator

import android.app.Activity

interface QuizMediator {

    fun openErrorsScreen(activity: Activity)

    fun openDifficultScreen(activity: Activity)

    fun openFavoritesScreen(activity: Activity)

    fun openNonStopScreen(activity: Activity)

    fun openMarathonScreen(activity: Activity)

    fun openExamScreen(activity: Activity)

    fun openTicketScreen(activity: Activity, ticketId: Long)

    fun openTrueFalseScreen(activity: Activity)

    fun openTopicsScreen(activity: Activity, topicTitle: String)
}
