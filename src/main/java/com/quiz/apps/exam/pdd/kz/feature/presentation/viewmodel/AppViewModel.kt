/*
 * Holds app screen state. On creation it requests the profile section. On a full-version purchase
 * it records the flag in Settings and then in AdsManager.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.feature.presentation.model.AppScreenSections
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import javax.inject.Inject

class AppViewModel @Inject constructor(
        val setting: Settings): RxViewModel<Unit, AppViewModel.Action>() {

    init {
        // Set in init, so the profile section is the first action observers receive.
        action.value = Action(DataAction(AppScreenSections.PROFILE_SECTION))
    }

    /**
     * openSection defaults to null when no section change is requested.
     */
    data class Action(val openSection: DataAction<AppScreenSections>? = null)

    fun onFullVersionPurchased(){
        setting.saveFullVersionPurchased()
        AdsManager.setFullVersionPurchased()
    }
}
