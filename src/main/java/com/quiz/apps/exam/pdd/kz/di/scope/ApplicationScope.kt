/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.quiz.apps.exam.pdd.kz.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
