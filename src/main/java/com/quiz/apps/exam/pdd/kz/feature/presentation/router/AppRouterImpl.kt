/*
 * Provides an injectable AppRouter that has no members or dependencies of its own.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.router

import javax.inject.Inject

class AppRouterImpl @Inject constructor(): AppRouter
