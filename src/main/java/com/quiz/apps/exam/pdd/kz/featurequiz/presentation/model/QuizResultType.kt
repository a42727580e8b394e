/*
 * Gives each quiz outcome the image and status text shown for it, with separate success and
 * failure entries for exam mode.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quiz.apps.exam.pdd.kz.featurequiz.R

/**
 * Both values are Android resource ids, checked by the annotations, not the loaded drawables or
 * strings.
 */
enum class QuizResultType(@DrawableRes val image: Int, @StringRes val statusText: Int) {
    SUCCESS(R.drawable.ic_quiz_results_success, R.string.quiz_results_success),
    EXAM_SUCCESS(R.drawable.ic_quiz_results_empty, R.string.quiz_results_exam_success),
    FAILURE(R.drawable.ic_quiz_results_failure, R.string.quiz_results_failure),
    EXAM_FAILURE(R.drawable.ic_quiz_results_full_failure, R.string.quiz_results_exam_failure)
}
