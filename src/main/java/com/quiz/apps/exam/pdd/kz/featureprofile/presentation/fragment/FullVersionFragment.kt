/*
 * Shows the main full-version offer in the profile flow. The screen logs an analytics view event
 * when its view is created, and setupViews wires the back icon and the buy button.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import unnamed.ClickActionListener

class FullVersionFragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = FullVersionFragment()
    }

    override val layoutId get() = R.layout.fragment_full_version

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "main_offer_view" event is logged with no parameters, once each time the view is
        // created, including after recreation.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.logEvent("main_offer_view", null)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The back icon routes through the activity's back dispatcher, the same as a system back
        // press.
        requireView().findViewById<ImageView>(R.id.fullVersionBackButton).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Starts the purchase of the full version from the profile offer.
        requireView().findViewById<MaterialButton>(R.id.fullVersionBuyButton).setOnClickListener(
            ClickActionListener(this, 2)
        )
    }

}
