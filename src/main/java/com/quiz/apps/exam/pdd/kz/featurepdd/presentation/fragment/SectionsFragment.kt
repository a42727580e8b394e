/*
 * Shows the PDD sections and lessons in a RecyclerView, backed by a PddViewModel taken from the
 * parent fragment. Dependencies come from PddComponent. The adapter's item clicks go to the view
 * model. State updates from the view model refill the adapter, and the actions it emits are turned
 * into screen changes by the router.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.adapter.PddAdapter
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.PddViewModel

class SectionsFragment : MvvmFragment<PddRouter>() {

    override val layoutId: Int = R.layout.fragment_sections

    /**
     * Scoped to the parent fragment, so fragments with the same parent share one instance, and
     * parentFragment!! throws if this fragment is not nested. The lookup runs on first use, so
     * viewModelFactory must be injected by then.
     */
    private val viewModel: PddViewModel by lazy {
        ViewModelProviders.of(parentFragment!!, viewModelFactory).get(PddViewModel::class.java)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.pddItemsList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.pddItemsList).adapter = adapter
    }

    /**
     * Created when the fragment is constructed, so it exists before setupViews runs. Its click
     * lambdas read viewModel only when invoked, so they do not force the lazy lookup early.
     */
    private val adapter: PddAdapter = PddAdapter(sectionClickListener = {
        viewModel.onMainTopicClicked(item = it)
    }, lessonClickListener = {
        viewModel.onPddLessonClicked(it)
    })

    override fun subscribe() {

        viewModel.state.observe(this) { state ->
            adapter.updateData(
                sections = state.mainSections,
                lessons = state.pddLessons,
                pddHeader = getString(state.pddHeader)
            )
        }

        // Each action field is checked on its own, so a single action can open more than one
        // screen.
        viewModel.action.observe(this) { action ->
            action.openPdfScreen?.let {
                // The pair holds the title first and the file path second.
                router.openPdfScreen(
                    fragment = this,
                    title = it.data.first,
                    pdfName = it.data.second
                )
            }

            action.openLessonsScreen?.let {
                router.openLessonsScreen(fragment = this)
            }

            action.openSanctionsScreen?.let {
                router.openSanctionsScreen(fragment = this)
            }
        }
    }

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider = diProvider)
            .inject(fragment = this)
    }

    companion object {
        fun newInstance() = SectionsFragment()
    }
}
