/*
 * Lists every navigation target the profile feature can reach. Most targets take the calling
 * SimpleFragment, which gives access to its activity or its fragment container. Email, store and
 * web targets also take the address or package that should be opened.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router

interface ProfileRouter : Router {

    fun openExamScreen(fragment: SimpleFragment)

    /**
     * This overload is for callers that hold an activity rather than a fragment, so it works even
     * where no fragment is attached.
     */
    fun openExamScreen(activity: FragmentActivity)

    fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String)

    fun openErrorsScreen(fragment: SimpleFragment)

    fun openExamTimerScreen(fragment: SimpleFragment)

    fun openFavoritesScreen(fragment: SimpleFragment)

    fun openFullVersionScreen(fragment: SimpleFragment)

    fun openModesScreen(fragment: SimpleFragment)

    fun openSanctionsScreen(fragment: SimpleFragment)

    fun openSettingsScreen(fragment: SimpleFragment)

    fun openStartActivity(context: Context)

    fun openStoreScreen(fragment: SimpleFragment, packageName: String)

    fun openTopicsScreen(fragment: SimpleFragment)

    /**
     * ProfileRouterImpl names this parameter url, so a named argument must be vkGroupUrl when the
     * call goes through this interface.
     */
    fun openUrlScreen(fragment: SimpleFragment, vkGroupUrl: String)
}
