/*
 * Drives the PDD feature screens. The initial state holds the main sections and the lessons of the
 * PDD section, and clicks become one-shot actions that open the sanctions, lessons or PDF screen.
 * onMainTopicClicked remembers the chosen topic, and onLessonItemClicked later builds the PDF path
 * from it, so a topic must be clicked before any lesson item.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel

import androidx.annotation.StringRes
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.PddSectionType
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SectionItemViewObject
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.getMainSections
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.getPddSection
import javax.inject.Inject

class PddViewModel @Inject constructor() : RxViewModel<PddViewModel.State, PddViewModel.Action>() {

    /**
     * Set only by onMainTopicClicked and read with !! in onLessonItemClicked, which throws if no
     * topic was chosen.
     */
    var selectedMainTopic: SectionItemViewObject? = null

    init {
        state.value = State(getMainSections(), getPddSection().lessons)
    }

    fun onMainTopicClicked(item: SectionItemViewObject) {
        this.selectedMainTopic = item
        if (item.type == PddSectionType.SANCTIONS) {
            action.value = Action(openSanctionsScreen = SimpleAction())
        } else {
            action.value = Action(openLessonsScreen = SimpleAction())
            // Only non-sanction topics update state, swapping in their lessons and title. If state
            // is null, the copy is skipped and nothing changes.
            state.value = state.value?.copy(
                sectionLessons = item.lessons,
                toolbarTitle = item.title
            )
        }
    }

    fun onPddLessonClicked(item: String) = action.run {
        value = Action(openPdfScreen = DataAction(buildPdfEntry(getPddSection(), item)))
    }

    /**
     * Returns (title, path). For example, folderName "pdd/", item "1" and extension ".pdf" give
     * "pdd/1.pdf", because no separators are added.
     */
    fun buildPdfEntry(section: SectionItemViewObject, item: String)
            = Pair(section.title, section.folderName + item + section.extension)

    fun onLessonItemClicked(item: String) = action.run {
        value = Action(openPdfScreen =
        DataAction(buildPdfEntry(selectedMainTopic!!, item))
        )
    }

    data class State(
        val mainSections : List<SectionItemViewObject>,
        val pddLessons: List<String>,
        @StringRes
        val pddHeader: Int = R.string.pdd_title,
        val sectionLessons: List<String> = emptyList(),
        val toolbarTitle: String = ""
    )

    data class Action(
        val openPdfScreen: DataAction<Entry>? = null,
        val openLessonsScreen: SimpleAction? = null,
        val openSanctionsScreen: SimpleAction? = null
    )
}
