/*
 * Shows the topics available for smart training, ordered by error percentage, with a progress bar
 * while the data loads. The view model is asked to refresh on every onStart. Its state stream
 * fills the adapter and switches between the progress bar and the list. Its action stream opens a
 * chosen topic through the router. Taps on list rows reach the view model through the adapter's
 * click listener.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.decorators.DividerDrawableItemDecoration
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TopicsViewModel

class SmartTrainFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId = R.layout.fragment_smart_train

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.topicsToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

            findViewById<Toolbar>(R.id.topicsToolbar).setNavigationOnClickListener {
                onBackPressed()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.topicsListView).layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.topicsListView).adapter = topicsAdapter
        requireView().findViewById<RecyclerView>(R.id.topicsListView).isNestedScrollingEnabled =
            false

        requireView().findViewById<RecyclerView>(R.id.topicsListView).addItemDecoration(
            DividerDrawableItemDecoration(
                context!!,
                R.drawable.bg_divider_left_16dp
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Refreshing in onStart reloads the topics each time the screen becomes visible again, so
        // counts that changed elsewhere are picked up when the user returns.
        viewModel.updateData()
    }

    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[TopicsViewModel::class.java]
    }

    /**
     * The adapter is built when the fragment is constructed. The click lambda reads viewModel only
     * when a row is tapped, so the lazy view model is not created before injection.
     */
    private val topicsAdapter = PopulateAdapter<TopicItemViewObject>(
        layoutResId = R.layout.view_smart_train_item,
        clickListener = { model ->
            viewModel.onTopicClicked(model)
        }
    )

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun subscribe() {
        // Each state replaces the adapter's whole list, sorted by errorsPercent from highest to
        // lowest. For example, topics at 40, 10 and 25 percent are shown as 40, 25, 10.
        observe(viewModel.state, this) { state ->
            topicsAdapter.updateData(state.topics.sortedByDescending { it.errorsPercent })
            // The two conditions are complements, so exactly one branch runs, and only one of the
            // progress bar and the list is visible.
            when {
                state.needShowProgressBar -> {
                    requireView().findViewById<ProgressBar>(R.id.topicsProgressBar).makeVisible()
                    requireView().findViewById<RecyclerView>(R.id.topicsListView).makeGone()
                }
                state.needShowProgressBar.not() -> {
                    requireView().findViewById<ProgressBar>(R.id.topicsProgressBar).makeGone()
                    requireView().findViewById<RecyclerView>(R.id.topicsListView).makeVisible()
                }
            }
        }

        // The payload's data is passed to the router to open the chosen topic's screen.
        observe(viewModel.action, this) { action ->
            action.openTopicsScreen?.let { openTopicsScreen ->
                router.openTopicsScreen(this, openTopicsScreen.data)
            }
        }
    }

    companion object {
        fun newInstance() = SmartTrainFragment()
    }
}
