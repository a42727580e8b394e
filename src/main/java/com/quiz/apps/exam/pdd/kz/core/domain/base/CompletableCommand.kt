package com.quiz.apps.exam.pdd.kz.core.domain.base

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

abstract class CompletableCommand {

    /**
     * Main function which implements business logick
     */
    abstract fun run(): Completable

    /**
     * Subscribe on worker thread
     */
    open fun execute(): Completable {
        // Work starts on the io pool; an override of execute loses this unless it calls super.
        return run()
                .subscribeOn(Schedulers.io())
    }
}
