package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Live data that is only ever set to values, never to null, so its observers get non-null values.
 */
class NotNullLiveData<T : Any> : MutableLiveData<T>()
