/*
 * Holds one answer option; only isSelected can change after construction.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model

import java.io.Serializable

public data class AnswerItem(
    public val index: Int,
    public val number: Int,
    public val text: String,
    public var isSelected: Boolean = false
) : Serializable
