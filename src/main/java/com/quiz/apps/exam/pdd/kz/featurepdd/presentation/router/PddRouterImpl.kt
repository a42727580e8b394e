/*
 * Implements PddRouter by asking the calling fragment for its container and showing a newly
 * created screen fragment there. Each method builds its screen through that fragment class's
 * newInstance factory, and the router itself keeps no state between calls.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.LessonsFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.PdfFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SanctionsFragment
import javax.inject.Inject

/**
 * Has no dependencies, so the injector can build it through the empty constructor.
 */
class PddRouterImpl @Inject constructor() : PddRouter {

    override fun openLessonsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(LessonsFragment.newInstance(), true)
        }
    }

    override fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String) {
        fragment.getContainer {
            // Passes title and pdfName to the factory in the order they arrive.
            show(PdfFragment.newInstance(title, pdfName), true)
        }
    }

    override fun openSanctionsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(SanctionsFragment.newInstance(), true)
        }
    }
}
