/*
 * Maps each of four screen sections to a menu item id and a page position, with lookups in both
 * directions that throw IllegalArgumentException when no section matches.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.model

import androidx.annotation.IdRes

import com.quiz.apps.exam.pdd.kz.R

enum class AppScreenSections(@IdRes val buttonId: Int, val position: Int) {
    PROFILE_SECTION(R.id.action_profile, 0),
    TICKETS_SECTION(R.id.action_tickets, 1),
    PDD_SECTION(R.id.action_pdd, 2),
    PRO_SECTION(R.id.action_pro, 3);

    companion object {
        /**
         * For example, position 2 gives PDD_SECTION, while position 4 matches nothing and throws.
         */
        fun getEnumByPosition(position: Int): AppScreenSections {
            return values().firstOrNull { it.position == position } ?: throw IllegalArgumentException()
        }

        fun getEnumBySectionId(@IdRes buttonId: Int): AppScreenSections {
            return values().firstOrNull { it.buttonId == buttonId } ?: throw IllegalArgumentException()
        }
    }
}
