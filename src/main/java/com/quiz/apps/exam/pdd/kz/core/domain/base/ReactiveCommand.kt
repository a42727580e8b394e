package com.quiz.apps.exam.pdd.kz.core.domain.base

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class ReactiveCommand<RESULT> {

    /**
     * Main function which implements business logick
     */
    abstract fun run(): Single<RESULT>

    /**
     * Subscribe on worker thread
     */
    open fun execute(): Single<RESULT> {
        // Work starts on the io pool; an override of execute loses this unless it calls super.
        return run()
                .subscribeOn(Schedulers.io())
    }
}
