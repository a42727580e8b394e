/*
 * Navigation contract that opens the start activity from any Context.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.mediator

import android.content.Context

interface AppMediator {

    fun openStartActivity(context: Context)
}
