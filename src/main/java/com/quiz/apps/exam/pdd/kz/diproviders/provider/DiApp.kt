/*
 * Lets an application object expose one DiProvider to code that needs dependencies.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.provider

interface DiApp {

    val diProvider: DiProvider
}
