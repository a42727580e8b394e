/*
 * Lists the platform objects and shared helpers that DiProvider hands to dependent Dagger
 * components, such as AppFeatureComponent, so they need not build them.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.provider

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper

interface CoreProvider {

    // Base

    fun provideApplication(): Application

    fun provideContext(): Context

    fun provideResources(): Resources

    fun provideAppVersionName(): String

    // Other Dependencies

    fun provideAlarmHelper(): AlarmHelper
}
