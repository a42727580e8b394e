/*
 * Gives other modules the PDD feature's fragments through PddMediator, without exposing the
 * fragment classes themselves.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd

import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.PddContainerFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SanctionsFragment
import javax.inject.Inject

class PddMediatorImpl @Inject constructor() : PddMediator {

    /**
     * A getter, not a stored value, so every read builds a new fragment; callers wanting one
     * instance must keep their own reference.
     */
    override val pddContainer: Fragment get() = PddContainerFragment.newInstance()

    override val sanctionsFragment: Fragment get() = SanctionsFragment.newInstance()

}
