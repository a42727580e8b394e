/*
 * Scope for AppFeatureComponent: scoped bindings are created once per component instance.
 */
package com.quiz.apps.exam.pdd.kz.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
