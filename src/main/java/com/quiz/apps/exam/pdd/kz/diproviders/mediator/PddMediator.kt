/*
 * Exposes two Fragments, pddContainer and sanctionsFragment, for host screens to embed.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.mediator

import androidx.fragment.app.Fragment

interface PddMediator {

    val pddContainer: Fragment

    val sanctionsFragment: Fragment
}
