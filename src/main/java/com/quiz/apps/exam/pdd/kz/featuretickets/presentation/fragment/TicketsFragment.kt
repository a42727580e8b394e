/*
 * Shows tickets in a two-column grid backed by TicketsViewModel. The fragment gets its
 * dependencies through TicketsComponent and asks the view model to reload on every start. Each
 * emitted state is drawn by showing either the progress bar or the list. Taps on a cell go to the
 * view model, which answers with an action that the fragment turns into a router call opening that
 * ticket.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TicketItemViewObject
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TicketsViewModel
import kotlinx.android.synthetic.main.fragment_tickets.view.*

class TicketsFragment : MvvmFragment<TicketsRouter>() {

    companion object {
        fun newInstance() = TicketsFragment()
    }

    override val layoutId: Int get() = R.layout.fragment_tickets

    // Built on first use, so viewModelFactory must already be set by then; the adapter's click
    // listener also reaches it only when a cell is tapped.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TicketsViewModel::class.java)
    }

    private val adapter = PopulateAdapter<TicketItemViewObject>(
        layoutResId = R.layout.view_ticket_item,
        clickListener = { viewModel.onTicketClicked(it) }
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the tickets reload when the user comes back from a ticket
        // screen.
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Two columns per row, so for example five tickets fill three rows with the last one half
        // empty.
        view!!.ticketsListView.layoutManager = GridLayoutManager(context, 2)
        view!!.ticketsListView.adapter = adapter
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            adapter.updateData(state.tickets)
            // Exactly one of the progress bar and the grid is visible: true shows the bar and
            // hides the grid, false does the reverse.
            when (state.needShowProgressBar) {
                true -> {
                    view!!.ticketsProgressBar.makeVisible()
                    view!!.ticketsListView.makeGone()
                }
                false -> {
                    view!!.ticketsProgressBar.makeGone()
                    view!!.ticketsListView.makeVisible()
                }
            }
        }

        viewModel.action.observe(this) { action ->
            action.openTicketScreen?.let {
                // The action's data is passed on as the ticket id; when openTicketScreen is null
                // nothing is opened.
                router.openTicketScreen(this, ticketId = it.data)
            }
        }
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }
}
