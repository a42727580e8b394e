package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view

/**
 * Input for ProgressItemView.populate; maxValue and currentValue become layout weights.
 */
data class ProgressItemViewObject(
    val title: String,
    val subtitle: String,
    val maxValue: Int,
    val currentValue: Int
)
