/*
 * Holds the resource ids for one onboarding page: its image, title and description.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
)
