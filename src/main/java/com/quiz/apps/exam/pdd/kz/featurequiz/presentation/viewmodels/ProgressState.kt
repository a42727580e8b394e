/*
 * Loading state: a TicketQuizState with the progress-bar flag set to true.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

class ProgressState : TicketQuizState(needShowProgressBar = true)
