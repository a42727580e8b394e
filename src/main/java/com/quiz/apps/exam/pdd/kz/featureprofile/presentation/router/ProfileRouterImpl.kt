/*
 * Carries out profile navigation in three ways. It passes the host activity to a mediator or to a
 * start function, shows a fragment in the calling fragment's container, or calls a fragment
 * extension that opens email, a store page or a custom tab. Screens outside this feature are
 * reached through the four injected mediators. This feature's own ExamTimerActivity,
 * FullVersionActivity and SettingsFragment are started directly.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.openCustomTab
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.openEmailApp
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.openStoreApp
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment

import javax.inject.Inject

class ProfileRouterImpl @Inject constructor(
    val quizMediator: QuizMediator,
    val ticketsMediator: TicketsMediator,
    val pddMediator: PddMediator,
    val appMediator: AppMediator
) : ProfileRouter {


    /**
     * fragment.activity is null while the fragment is detached, so the call quietly does nothing
     * then instead of throwing. The errors, favorites, exam timer and full version methods behave
     * the same way.
     */
    override fun openExamScreen(fragment: SimpleFragment) {
        fragment.activity?.also { activity ->
            quizMediator.openExamScreen(activity)
        }
    }

    override fun openExamScreen(activity: FragmentActivity) {
        quizMediator.openExamScreen(activity)
    }

    /**
     * The email, store and URL methods need no activity lookup here, because the fragment itself
     * goes to the extension function.
     */
    override fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String) {
        fragment.openEmailApp(mail, subject)
    }

    override fun openErrorsScreen(fragment: SimpleFragment) {
        fragment.activity?.also { activity ->
            quizMediator.openErrorsScreen(activity)
        }
    }

    override fun openExamTimerScreen(fragment: SimpleFragment) {
        fragment.activity?.also { activity ->
            ExamTimerActivity.start(activity)
        }
    }

    override fun openFavoritesScreen(fragment: SimpleFragment) {
        fragment.activity?.also { activity ->
            quizMediator.openFavoritesScreen(activity)
        }
    }

    override fun openFullVersionScreen(fragment: SimpleFragment) {
        fragment.activity?.also { activity ->
            FullVersionActivity.start(activity)
        }
    }

    override fun openModesScreen(fragment: SimpleFragment) {
        // This reads gamesFragment from ticketsMediator and passes it to show with true, as the
        // sanctions and topics methods do. openSettingsScreen differs by building a new
        // SettingsFragment with newInstance on every call.
        fragment.getContainer {
            show(ticketsMediator.gamesFragment, true)
        }
    }

    override fun openSanctionsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(pddMediator.sanctionsFragment, true)
        }
    }

    override fun openSettingsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(SettingsFragment.newInstance(), true)
        }
    }

    /**
     * Takes a plain Context rather than a fragment, so it can be called from anywhere a context
     * exists.
     */
    override fun openStartActivity(context: Context) {
        appMediator.openStartActivity(context)
    }

    override fun openStoreScreen(fragment: SimpleFragment, packageName: String) {
        fragment.openStoreApp(packageName)
    }

    override fun openTopicsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(ticketsMediator.topicsFragment, true)
        }
    }

    /**
     * Here the parameter is named url, while ProfileRouter declares it as vkGroupUrl.
     */
    override fun openUrlScreen(fragment: SimpleFragment, url: String) {
        fragment.openCustomTab(url)
    }
}
