/*
 * Drives the profile screen. updateData loads profile data through GetProfileCommand, maps it with
 * ProfileInfoMapper and stores the result as State on the main thread. The click handlers turn
 * taps into one-shot Action values, and each Action built here sets a single field for the view to
 * act on. The errors and favorites handlers read the last loaded State, so their choice between a
 * toast and navigation depends on a finished updateData. Exam start consults Settings for an
 * experiment flag, the available exams and a running-exam counter.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.ExperimentsIds
import com.quiz.apps.exam.pdd.kz.core.ExperimentsValues
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.GetProfileCommand
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers.ProfileInfoMapper
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.model.ProfileViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val command: GetProfileCommand,
    private val mapper: ProfileInfoMapper,
    private val settings: Settings
) : RxViewModel<ProfileViewModel.State, ProfileViewModel.Action>() {

    /**
     * profileViewObject stays null until the first successful load.
     */
    data class State(
        val profileViewObject: ProfileViewObject? = null
    )

    /**
     * Every field defaults to null, so the view reacts to whichever single action is set.
     */
    data class Action(
        val openSettingsScreen: SimpleAction? = null,
        val showExamConfirmDialog: SimpleAction? = null,
        val openExamScreen: SimpleAction? = null,
        val openExamTimerScreen: SimpleAction? = null,
        val openErrorsScreen: SimpleAction? = null,
        val openFullVersionScreen: SimpleAction? = null,
        val openTopicsScreen: SimpleAction? = null,
        val openFavoritesScreen: SimpleAction? = null,
        val openModesScreen: SimpleAction? = null,
        val openSanctionsScreen: SimpleAction? = null,
        val openUrlScreen: DataAction<String>? = null,
        val showToast: DataAction<Int>? = null,
        val openGooglePlay: SimpleAction? = null
    )

    fun onErrorsClicked() {
        action.value = when {
            // Before any load the safe-call chain yields null, which is not 0, so the errors
            // screen opens rather than the toast.
            state.value?.profileViewObject?.incorrectAnswerCount?.toInt() == 0 -> {
                Action(showToast = DataAction(R.string.profile_errors_empty))
            }
            !settings.isFullVersionPurchased -> Action(openErrorsScreen = SimpleAction())
            else -> Action(openErrorsScreen = SimpleAction())
        }
    }

    fun onFavoritesClicked() {
        action.value = when {
            // As with errors, a missing State means null and leads to navigation, not the
            // empty-favorites toast.
            state.value?.profileViewObject?.favoriteQuestionsCount == 0 -> {
                Action(showToast = DataAction(R.string.profile_favorites_empty))
            }
            !settings.isFullVersionPurchased -> Action(openFavoritesScreen = SimpleAction())
            else -> Action(openFavoritesScreen = SimpleAction())
        }
    }

    /**
     * Example: with the flag DISABLED, or exams available, a running count of 0 shows the confirm
     * dialog. A count of 3 skips the dialog and starts directly. With the flag enabled and no
     * exams available, the timer screen opens.
     */
    fun onStartExamClicked() {
        when {
            settings.get(ExperimentsIds.ONE_EXAM) == ExperimentsValues.DISABLED ||
                    settings.hasAvailableExams() -> {
                when (settings.examsRunningCount) {
                    0L -> action.value = Action(showExamConfirmDialog = SimpleAction())
                    else -> onStartExamConfirmClicked()
                }
            }
            else -> action.value = Action(openExamTimerScreen = SimpleAction())
        }
    }

    fun onStartExamConfirmClicked() {
        // The counter is raised before navigating, so later starts skip the confirmation dialog.
        settings.increaseExamsRunningCount()
        action.value = Action(openExamScreen = SimpleAction())
    }

    fun updateData() {
        // The subscription is kept in disposables, and mapping runs after observeOn, so on the
        // main thread.
        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapper.map(it) }
            .subscribe({ state.value = State(it) }, { _ -> })
    }

    fun onBuyFullVersionClicked() {
        action.value = Action(openFullVersionScreen = SimpleAction())
    }

    fun onModesClicked() {
        action.value = Action(openModesScreen = SimpleAction())
    }

    fun onRatedAppClicked() {
        action.value = Action(openGooglePlay = SimpleAction())
    }

    fun onSanctionsClicked() {
        action.value = Action(openSanctionsScreen = SimpleAction())
    }

    fun onSettingsClicked() {
        action.value = Action(openSettingsScreen = SimpleAction())
    }

    fun onTrainClicked() {
        action.value = Action(openTopicsScreen = SimpleAction())
    }

    fun onVkClicked() {
        // Opens the URL screen with a fixed page address.
        action.value = Action(openUrlScreen = DataAction("https://publisher.example/privacy-policy-and-terms-of-use.html"))
    }
}
