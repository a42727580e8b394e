package com.quiz.apps.exam.pdd.kz.core.domain.base

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

abstract class FlowableCommand<RESULT> {

    /**
     * Main function which implements business logick
     */
    abstract fun run(): Flowable<RESULT>

    /**
     * Subscribe on worker thread
     */
    open fun execute(): Flowable<RESULT> {
        // Work starts on the io pool; an override of execute loses this unless it calls super.
        return run()
                .subscribeOn(Schedulers.io())
    }
}
