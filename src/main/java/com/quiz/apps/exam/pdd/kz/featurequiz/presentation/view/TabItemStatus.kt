/*
 * Maps each tab status to background drawables and text colour resources, with a separate pair for
 * the selected tab.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.quiz.apps.exam.pdd.kz.featurequiz.R

enum class TabItemStatus(
    @DrawableRes val backgroundId: Int,
    @DrawableRes val selectedBackgroundId: Int,
    @ColorRes val textColorId: Int,
    @ColorRes val selectedTextColorId: Int
) {
    /**
     * CORRECT and INCORRECT use white text normally and switch to coloured text on their selected
     * background.
     */
    CORRECT(
        R.drawable.bg_square_green,
        R.drawable.bg_square_green_selected,
        R.color.white,
        R.color.green_00bc6a
    ),
    INCORRECT(
        R.drawable.bg_square_red,
        R.drawable.bg_square_red_selected,
        R.color.white,
        R.color.red_ff607f
    ),
    /**
     * SELECT and NORMAL repeat the same background and colour, so being selected looks the same
     * for them.
     */
    SELECT(
        R.drawable.bg_square_yellow,
        R.drawable.bg_square_yellow,
        R.color.colorPrimary,
        R.color.colorPrimary
    ),
    NORMAL(
        R.drawable.bg_square_grey,
        R.drawable.bg_square_grey,
        R.color.grey,
        R.color.grey
    )
}
