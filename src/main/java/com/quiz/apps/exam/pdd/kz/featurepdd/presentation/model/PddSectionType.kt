/*
 * Lists the kinds of section the PDD screens can show.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model

enum class PddSectionType {
    MARKS,
    LAYOUTS,
    EXAM,
    DPS_SANCTIONS,
    MEDICAL,
    SANCTIONS,
    PDD
}
