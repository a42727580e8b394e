/*
 * Implements ProfileMediator so other features can reach the profile screens: it hands out the
 * profile container fragment and starts the full-version and exam-timer activities from the
 * caller's FragmentActivity.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile

import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileContainerFragment
import javax.inject.Inject

class ProfileMediatorImpl @Inject constructor() : ProfileMediator {

    /**
     * A getter rather than a stored value, so each read builds a new fragment through newInstance.
     */
    override val profileContainer: ProfileContainerFragment get() {
        return ProfileContainerFragment.newInstance()
    }

    override fun openFullVersionScreen(activity: FragmentActivity) {
        FullVersionActivity.start(activity)
    }

    override fun openExamTimerScreen(activity: FragmentActivity) {
        ExamTimerActivity.start(activity)
    }
}
