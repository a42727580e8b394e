/*
 * Describes one section for display, with its folder, extension, type and lesson list.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model

data class SectionItemViewObject(
    val title: String,
    val folderName: String,
    val extension: String,
    val type: PddSectionType,
    val lessons: List<String>
)
