/*
 * Domain model for one sanction entry and its list of penalties.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.domain.model

data class SanctionModel(
    val code: String,
    val text: String,
    val sanctions: List<String>,
)
