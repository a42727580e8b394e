/*
 * Lists sanction entries from a SanctionsViewModel scoped to this fragment and refreshes the
 * adapter each time the model's state emits. setupViews installs the toolbar through
 * SanctionsToolbarSetup, attaches a list whose rows are inflated from view_sanction_item, and
 * requests an interstitial ad from AdsManager. Unlike the lessons list, rows have no click
 * listener, and only state is observed.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SanctionItemViewObject
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.SanctionsViewModel
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager

class SanctionsFragment : MvvmFragment<PddRouter>() {
    override val layoutId: Int = R.layout.fragment_sanctions

    private val viewModel: SanctionsViewModel by lazy {
        // The scope is this fragment rather than its parent, so the model belongs to this screen
        // and is not shared.
        ViewModelProviders.of(this, viewModelFactory)[SanctionsViewModel::class.java]
    }

    private val adapter =
        PopulateAdapter<SanctionItemViewObject>(layoutResId = R.layout.view_sanction_item)

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(SanctionsToolbarSetup)
        // LinearLayoutManager lays rows out vertically by default.
        requireView().findViewById<RecyclerView>(R.id.sanctionsList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.sanctionsList).adapter = adapter

        AdsManager.showInterstitialAdForReadingMode(requireActivity())
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            adapter.updateData(it.sanctions)
        }
    }

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    companion object {
        fun newInstance(): SanctionsFragment {
            return SanctionsFragment()
        }
    }
}
