/*
 * Supplies one mediator interface per feature area, so a component that depends on DiProvider can
 * open other features' screens and fragments without referring to their classes;
 * provideAddMediator supplies the AppMediator.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.provider

import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator

interface MediatorProvider {

    fun provideAddMediator(): AppMediator

    fun providePddMediator(): PddMediator

    fun provideTicketsMediator(): TicketsMediator

    fun provideQuizMediator(): QuizMediator

    fun provideProfileMediator(): ProfileMediator
}
