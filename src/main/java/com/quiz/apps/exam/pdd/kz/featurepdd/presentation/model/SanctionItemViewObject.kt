/*
 * Immutable data holder for one sanction row: a code, its text and its sanctions.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model

data class SanctionItemViewObject(
    val code: String,
    val text: String,
    val sanctions: String
)
