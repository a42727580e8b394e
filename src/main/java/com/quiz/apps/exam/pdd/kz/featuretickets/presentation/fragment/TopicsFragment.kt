/*
 * Lists topics in a single column backed by TopicsViewModel, with the same flow as the tickets
 * grid. Dependencies come through TicketsComponent, the data reloads on every start, and each
 * state shows either a progress bar or the list. Tapping a topic goes through the view model,
 * whose action carries the title that the router uses to open that topic. Setting up the views
 * also hands the ToolbarSetup callback to getSupportActivity; that callback installs the topics
 * toolbar with a back arrow.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TopicsViewModel
import kotlinx.android.synthetic.main.fragment_topics.*
import kotlinx.android.synthetic.main.fragment_topics.view.*

class TopicsFragment : MvvmFragment<TicketsRouter>() {

    companion object {
        fun newInstance() = TopicsFragment()
    }

    override val layoutId: Int get() = R.layout.fragment_topics

    // Built lazily, so the first click or state subscription creates it with the injected
    // viewModelFactory.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TopicsViewModel::class.java)
    }

    private val adapter = PopulateAdapter<TopicItemViewObject>(
        layoutResId = R.layout.view_topic_item,
        clickListener = { viewModel.onTopicClicked(it) }
    )

    override fun onStart() {
        super.onStart()
        // Reloads on each start, so topics refresh after returning from a topic screen.
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // ToolbarSetup is a singleton object, so the callback passed here keeps no reference to
        // this fragment.
        getSupportActivity(ToolbarSetup)
        view!!.topicsListView.layoutManager = LinearLayoutManager(context)
        view!!.topicsListView.adapter = adapter
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            adapter.updateData(state.topics)
            // While loading, the list is hidden behind the progress bar; once the flag is false,
            // the list shows the topics already given to the adapter above.
            when (state.needShowProgressBar) {
                true -> {
                    view!!.topicsProgressBar.makeVisible()
                    view!!.topicsListView.makeGone()
                }
                false -> {
                    view!!.topicsProgressBar.makeGone()
                    view!!.topicsListView.makeVisible()
                }
            }
        }

        viewModel.action.observe(this) { action ->
            action.openTopicsScreen?.let {
                // Navigation happens only when openTopicsScreen is set. Its data becomes the
                // topicTitle argument.
                router.openTopicsScreen(this, topicTitle = it.data)
            }
        }
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    // Installs the topics toolbar as the activity's action bar with a back arrow.
    private object ToolbarSetup : (AppCompatActivity, AppCompatActivity) -> Unit {
        override fun invoke(activity: AppCompatActivity, supportActivity: AppCompatActivity) {
            // topicsToolbar is looked up in the activity's views, so the fragment layout must
            // already be attached when this runs.
            activity.setSupportActionBar(activity.topicsToolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            // A tap on the arrow runs the activity's back handling, the same as the system back
            // button.
            activity.topicsToolbar.setNavigationOnClickListener { activity.onBackPressed() }
        }
    }
}
