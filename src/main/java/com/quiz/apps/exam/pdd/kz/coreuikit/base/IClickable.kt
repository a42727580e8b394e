/*
 * Contract for custom views that take their click callback as a Kotlin lambda.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.base

/**
 * A view that decides itself which of its parts reports a click; clickListener runs on that click.
 */
interface IClickable {

    fun setListener(clickListener: () -> Unit)
}
