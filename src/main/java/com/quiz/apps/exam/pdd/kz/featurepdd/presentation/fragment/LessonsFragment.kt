/*
 * Shows lesson titles as strings taken from a PddViewModel owned by the parent fragment, and
 * refreshes the list and toolbar title on every state change. Row clicks go back to that view
 * model. Actions carrying an openPdfScreen payload are forwarded to the router.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.decorators.DividerDrawableItemDecoration
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.PddViewModel

class LessonsFragment : MvvmFragment<PddRouter>() {
    override val layoutId: Int = R.layout.fragment_pdd_topic_details

    // Shared with the parent fragment
    private val viewModel: PddViewModel by lazy {
        // Using the parent fragment as the scope is what makes this model shared with the parent.
        // parentFragment!! throws if this fragment is not nested inside another fragment.
        ViewModelProviders.of(parentFragment!!, viewModelFactory)[PddViewModel::class.java]
    }

    /**
     * The click lambda reads viewModel only when a row is clicked, so building the adapter does
     * not trigger the lazy parent lookup.
     */
    private val adapter = PopulateAdapter<String>(
        layoutResId = R.layout.view_lesson_item,
        clickListener = { viewModel.onLessonItemClicked(it) }
    )

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(LessonsToolbarSetup)
        requireView().findViewById<RecyclerView>(R.id.lessonsList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.lessonsList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.lessonsList).addItemDecoration(
            DividerDrawableItemDecoration(
                context!!,
                R.drawable.bg_divider
            )
        )
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            adapter.updateData(it.sectionLessons)
            requireView().findViewById<Toolbar>(R.id.lessonsToolbar).title = it.toolbarTitle
        }

        viewModel.action.observe(this) { action ->
            action.openPdfScreen?.let {
                router.openPdfScreen(this, it.data.first, it.data.second)
            }
        }
    }

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    companion object {
        fun newInstance(): LessonsFragment {
            return LessonsFragment()
        }
    }
}
