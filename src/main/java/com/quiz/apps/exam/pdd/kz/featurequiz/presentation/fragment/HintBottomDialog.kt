/*
 * Shows a hint text in a bottom sheet. show() stores the text in the fragment arguments under
 * HINT_PREF_NAME, and setupViews reads it back once the view exists, so the hint stays with the
 * fragment's arguments when the fragment is recreated.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleBottomSheetDialogFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.R

internal class HintBottomDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_dialog_hint

    override fun inject(diProvider: DiProvider) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.questionHintTitle).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_help, 0, 0, 0
        )
        // If the dialog was built without show(), arguments is null and the text is set to null,
        // so the hint view shows nothing.
        requireView().findViewById<TextView>(R.id.questionHintView).text = arguments?.getString(HINT_PREF_NAME)
    }

    companion object {

        fun show(fragmentManager: FragmentManager, hint: String) {
            val bottomDialog = HintBottomDialog().apply {
                arguments = bundleOf(
                    HINT_PREF_NAME to hint
                )
            }
            // The tag is the fixed literal "javaClass", so every hint dialog is registered under
            // the same tag.
            bottomDialog.show(fragmentManager, "javaClass")
        }

        private const val HINT_PREF_NAME = "HINT_PREF"

    }

}
