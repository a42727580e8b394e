/*
 * Adds two LiveData outputs, typed by the subclass, on top of SimpleRxViewModel's disposal: STATE
 * for what the screen shows and ACTION for commands.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.ActionLiveData

/**
 * A view model that publishes a screen state and one-off actions. The state is kept and given
 * again to every new observer; an action reaches one observer once, so a screen that subscribes
 * again (for example after its view is rebuilt) does not repeat it.
 */
abstract class RxViewModel<STATE, ACTION> : SimpleRxViewModel() {

    val state = MutableLiveData<STATE>()

    /**
     * Typed as MutableLiveData, but setValue still goes through ActionLiveData's pending flag.
     */
    val action: MutableLiveData<ACTION> = ActionLiveData()
}
