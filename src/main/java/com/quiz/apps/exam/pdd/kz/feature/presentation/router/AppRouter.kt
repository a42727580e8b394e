/*
 * Declares the app-level router type, adding nothing beyond Router's members.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router

interface AppRouter: Router
