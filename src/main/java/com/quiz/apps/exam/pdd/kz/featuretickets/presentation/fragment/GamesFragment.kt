/*
 * Shows the game-mode menu: a toolbar with a back arrow and four mode buttons whose clicks are
 * passed to the view model. The view model answers through its action stream. The subscription
 * turns each non-null field of an action into the matching router call. The router and the
 * view-model factory come from the feature's component, which is set up in inject.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.coreuikit.views.ModeItemView
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.GamesViewModel

class GamesFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId = R.layout.fragment_games

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            // The action bar belongs to the activity, so the toolbar is installed there. Its
            // navigation click goes to the activity's back handling, not to the fragment.
            setSupportActionBar(findViewById(R.id.gamesToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

            findViewById<Toolbar>(R.id.gamesToolbar).setNavigationOnClickListener {
                onBackPressed()
            }
        }
        requireView().findViewById<ModeItemView>(R.id.gamesMarathonButton).setOnClickListener {
            viewModel.onMarathonClicked()
        }
        requireView().findViewById<ModeItemView>(R.id.gamesDifficultButton).setOnClickListener {
            viewModel.onDifficultClicked()
        }
        requireView().findViewById<ModeItemView>(R.id.gamesSmartTrainButton).setOnClickListener {
            viewModel.onSmartTrainClicked()
        }
        requireView().findViewById<ModeItemView>(R.id.gamesNonStopButton).setOnClickListener {
            viewModel.onNonStopClicked()
        }
    }

    /**
     * The view model is created on first access, which must come after viewModelFactory has been
     * injected. ViewModelProviders keeps one instance per fragment across configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[GamesViewModel::class.java]
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun subscribe() {
        // Each field is checked on its own, so an action with several non-null fields opens
        // several screens, in the order written here.
        observe(viewModel.action, this) { action ->
            action.openMarathonScreen?.let {
                router.openMarathonScreen(this)
            }
            action.openNonStopScreen?.let {
                router.openNonStopScreen(this)
            }
            action.openDifficultScreen?.let {
                router.openDifficultScreen(this)
            }
            action.openSmartTrainsScreen?.let {
                router.openSmartTrainsScreen(this)
            }
            action.openFullVersionScreen?.let {
                router.openFullVersionScreen(this)
            }
        }
    }

    companion object {
        fun newInstance() = GamesFragment()
    }
}
