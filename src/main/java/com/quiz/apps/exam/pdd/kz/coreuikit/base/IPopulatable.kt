/*
 * Contract for binding one model of type T onto a reusable view.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.base

/**
 * A view that shows one model; adapters call populate with the model of its row or page.
 */
interface IPopulatable<T> {

    fun populate(model: T)
}
