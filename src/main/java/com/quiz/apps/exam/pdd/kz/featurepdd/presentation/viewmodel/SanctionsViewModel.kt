/*
 * Loads the sanctions list once, when the view model is created, maps it into view objects and
 * publishes it as a single State on the main thread.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.command.GetSanctionsCommand
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper.SanctionsModelMapper
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SanctionItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SanctionsViewModel @Inject constructor(
    command: GetSanctionsCommand,
    private val mapper: SanctionsModelMapper
) : RxViewModel<SanctionsViewModel.State, Unit>() {

    data class State(val sanctions: List<SanctionItemViewObject>)

    /**
     * The load starts in init, so each new instance runs the command once; the subscription is
     * added to disposables so it sits alongside the base class's other subscriptions.
     */
    init {
        disposables += command.execute()
                .map { mapper.map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { sanctions ->
                            state.value = State(sanctions)
                        }, { t -> }
                )
    }
}
