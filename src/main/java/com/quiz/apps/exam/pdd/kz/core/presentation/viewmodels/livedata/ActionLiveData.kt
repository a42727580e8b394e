/*
 * Wraps every observer so it only receives a value while a shared pending flag is set. setValue
 * raises the flag, and the first wrapped observer that is called lowers it.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-off events: each value set is delivered once, to the first active observer,
 * and is not given again to observers that subscribe later.
 */
class ActionLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, which dispatches at once on the main thread.
        // postValue also ends up here, because LiveData delivers posted values through setValue.
        pending.set(true)
        super.setValue(value)
    }
}
