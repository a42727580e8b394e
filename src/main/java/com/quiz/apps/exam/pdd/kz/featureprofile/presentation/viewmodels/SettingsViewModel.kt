/*
 * Seeds the settings screen's State from stored preferences and turns each tap into either a
 * direct write on Settings or a one-shot Action the screen observes. The init block pushes the
 * current toggles as State and whether a purchase is offered. Later handlers either change a
 * Settings flag or replace action.value with a fresh Action that carries a single non-null field.
 * Deleting statistics takes two steps: onDeleteStatisticsClicked only asks the screen to confirm,
 * and onConfirmDeleteStatisticsClicked then runs the reset command and tracks its subscription in
 * disposables.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.ResetDatabaseCommand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val settings: Settings,
    private val resetDatabaseCommand: ResetDatabaseCommand,
    private val appVersionName: String
) : RxViewModel<SettingsViewModel.State, SettingsViewModel.Action>() {

    init {
        // State's needShowingErrorAfterQuestion is filled from the
        // needShowingCorrectAnswerAfterQuestion preference.
        state.value = State(
            needShowingErrorAfterQuestion = settings.needShowingCorrectAnswerAfterQuestion,
            needConfirmExitFromTicket = settings.needConfirmExitFromTicket
        )
        // canPurchase is the negation of the purchase flag, so isFullVersionPurchased = false
        // yields DataAction(true).
        action.value = Action(
            canPurchase = DataAction(!settings.isFullVersionPurchased)
        )
    }

    fun onWriteToDevClicked() {
        // The pair is the recipient mail address and a subject line that embeds the injected app
        // version name.
        action.value = Action(
            openMailApp = DataAction(Pair("support@devstudio.example", "Android устройство - $appVersionName"))
        )
    }

    fun onBackClicked() {
        action.value = Action(closeScreen = SimpleAction())
    }

    fun onConfirmExitFromTicketClicked(isChecked: Boolean) {
        // Only Settings is written here, so state.value keeps the value set in init.
        settings.needConfirmExitFromTicket = isChecked
    }

    fun onDeleteStatisticsClicked() {
        action.value = Action(confirmStatisticsDelete = SimpleAction())
    }

    fun onConfirmDeleteStatisticsClicked() {
        // The result is observed on the main thread so the action is set there, and the
        // subscription is added to disposables.
        disposables += resetDatabaseCommand
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Preferences are cleared only after the reset succeeds; on error, nothing is
                    // cleared and no action is emitted.
                    settings.clearPreferences()
                    action.value = Action(openStartScreen = SimpleAction())
                },
                {
                }
            )
    }

    /**
     * Nothing to do: the confirmation dialog closes itself and the statistics stay.
     */
    fun onDeleteCancel() {
    }

    fun onPurchaseFullVersionClicked() {
        action.value = Action(openFullVersionScreen = SimpleAction())
    }

    fun onGoToPrivacyClicked() {
        action.value = Action(openPrivacyPolicy = DataAction(PRIVACY_POLICY_URL))
    }

    fun onRateAppClicked() {
        action.value = Action(openGooglePlay = SimpleAction())
    }

    /**
     * This handler and the next one differ only by the trailing "s" in their names: this one
     * stores true and the next stores false.
     */
    fun onShowingCorrectAnswerAfterQuestionClicked() {
        settings.needShowingCorrectAnswerAfterQuestion = true
    }

    fun onShowingCorrectAnswerAfterQuestionsClicked() {
        settings.needShowingCorrectAnswerAfterQuestion = false
    }

    data class State(
        val needShowingErrorAfterQuestion: Boolean,
        val needConfirmExitFromTicket: Boolean
    )

    /**
     * All fields default to null, so the screen reacts only to the field set in each new Action.
     */
    data class Action(
        val openGooglePlay: SimpleAction? = null,
        val openMailApp: DataAction<Pair<String, String>>? = null,
        val openPrivacyPolicy: DataAction<String>? = null,
        val showToast: DataAction<Int>? = null,
        val canPurchase: DataAction<Boolean>? = null,
        val closeScreen: SimpleAction? = null,
        val confirmStatisticsDelete: SimpleAction? = null,
        val openFullVersionScreen: SimpleAction? = null,
        val openStartScreen: SimpleAction? = null
    )
}
