package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels

/**
 * A one-off command from a view model with no value; its presence is the message.
 */
class SimpleAction
