/*
 * Scale factors for question tabs: 1.2 for large, 1 for normal.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

enum class TabScaleType(val value: Float) {
    LARGE(1.2f), NORMAL(1f)
}
