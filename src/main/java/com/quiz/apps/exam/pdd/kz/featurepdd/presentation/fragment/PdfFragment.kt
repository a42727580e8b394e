/*
 * Displays a PDF asset with a title in the toolbar. newInstance stores the title and asset name in
 * the arguments bundle. processArguments reads them back, sets the toolbar title and loads the
 * file into the PDFView. setupViews installs the toolbar through PdfToolbarSetup and asks
 * AdsManager for an interstitial ad.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.github.barteksc.pdfviewer.PDFView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager

class PdfFragment : SimpleFragment() {
    override val layoutId: Int = R.layout.fragment_pdf

    override fun processArguments(bundle: Bundle?) {
        // With a null bundle, such as a fragment built without newInstance, both the title and the
        // PDF load are skipped.
        bundle?.also {
            val title = it.getString(PdfFragment.TITLE_EXTRA)
            val pdfName = it.getString(PdfFragment.PDF_NAME_EXTRA)

            requireView().findViewById<Toolbar>(R.id.pdfToolbar).title = title
            // fromAsset resolves the name against the app's assets folder.
            requireView().findViewById<PDFView>(R.id.pdfView).fromAsset(pdfName).load()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(PdfToolbarSetup)
        AdsManager.showInterstitialAdForReadingMode(requireActivity())
    }

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    companion object {
        private val TITLE_EXTRA = "TITLE_EXTRA"
        private val PDF_NAME_EXTRA = "PDF_NAME_EXTRA"

        fun newInstance(title: String, pdfName: String): PdfFragment {
            val fragment = PdfFragment()

            val bundle = Bundle()
            bundle.putString(TITLE_EXTRA, title)
            bundle.putString(PDF_NAME_EXTRA, pdfName)
            fragment.arguments = bundle

            return fragment
        }
    }
}
