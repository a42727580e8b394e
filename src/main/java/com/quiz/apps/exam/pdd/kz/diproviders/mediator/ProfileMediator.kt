/*
 * Exposes the profile container Fragment and two navigation calls that open their screens from a
 * FragmentActivity.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.mediator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface ProfileMediator {

    val profileContainer: Fragment

    fun openFullVersionScreen(activity: FragmentActivity)

    fun openExamTimerScreen(activity: FragmentActivity)
}
