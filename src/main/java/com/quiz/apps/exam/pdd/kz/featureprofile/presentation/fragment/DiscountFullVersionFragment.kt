/*
 * Shows the discounted full-version offer inside the profile flow. ProfileComponent injects the
 * fragment, the base class inflates the layout, and setupViews wires the back icon and the buy
 * card. Back from this screen opens the start activity and finishes the current one.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.ImageView

import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import unnamed.FragmentClickListener2

class DiscountFullVersionFragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = DiscountFullVersionFragment()
    }

    override val layoutId get() = R.layout.fragment_discount_full_version

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onBackPressed(): Boolean {
        // The start activity is opened before the host is finished, and only then does the base
        // handling run. activity!! throws if the fragment is no longer attached.
        router.openStartActivity(activity!!)
        requireActivity().finish()
        return super.onBackPressed()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.discountFullVersionBackButton).setOnClickListener {
            // The back icon goes through the activity's dispatcher, so it takes the same route as
            // a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Starts the purchase of the discounted full version.
        requireView().findViewById<MaterialCardView>(R.id.discountFullVersionBuyButton).setOnClickListener(
            FragmentClickListener2(this, 0)
        )
    }

}
