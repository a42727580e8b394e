/*
 * Starts StartActivity from whatever Context the caller passes, as the app-level AppMediator; it
 * needs no injected dependencies.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.router

import android.content.Context
import android.content.Intent
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import javax.inject.Inject

class AppMediatorImpl @Inject constructor(): AppMediator{

    override fun openStartActivity(context: Context) {
        // Explicit intent aimed at StartActivity inside this app.
        val intent = Intent(context, StartActivity::class.java)
        context.startActivity(intent)
    }
}
