package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels

/**
 * A one-off command from a view model that carries a value.
 */
class DataAction<T>(val data: T)
