/*
 * Declares the feature's screen navigation, where each call receives the fragment whose container
 * will host the next screen.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router

interface PddRouter : Router {

    fun openLessonsScreen(fragment: SimpleFragment)
    /**
     * Forwards title and pdfName unchanged to the PDF screen.
     */
    fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String)
    fun openSanctionsScreen(fragment: SimpleFragment)
}
