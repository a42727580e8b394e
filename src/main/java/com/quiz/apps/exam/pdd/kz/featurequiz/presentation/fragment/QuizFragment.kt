/*
 * Hosts one quiz session. newInstance packs the mode, ticket and topic into arguments, and
 * processArguments turns them into viewModel.initQuiz plus mode-specific UI. setupViews wires the
 * toolbar, a horizontal tab strip and the question pager, and subscribe renders the view model's
 * state and reacts to its one-off actions. Swipes, tab clicks and back presses go to the view
 * model, which answers through state (title, loading, tabs, questions) or actions (page turns,
 * dialogs, timer start, closing). A single countdown timer field is shared by lifecycle callbacks,
 * action handlers and dialogs, and is cancelled before results open and in onDestroy.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.onPageSelected
import com.quiz.apps.exam.pdd.kz.coreuikit.views.SwipableViewPager
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizViewModel
import javax.inject.Inject

class QuizFragment : MvvmFragment<QuizRouter>() {

    override val layoutId: Int = R.layout.fragment_quiz

    /**
     * Resolved lazily, so viewModelFactory is not read while the fragment is being constructed;
     * the first access must come after the factory is available.
     */
    private val viewModelLazy: Lazy<QuizViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QuizViewModel::class.java)
    }

    val viewModel: QuizViewModel by viewModelLazy

    /**
     * Replaced by a fresh adapter each time the state brings a non-empty question list.
     */
    private var questionsAdapter: PopulatePagesAdapter<QuestionItem>? = null
    private var tabsAdapter: PopulateAdapter<TabItem>? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Limits timer handling across lifecycle changes. First resume: 0 < 2, so the timer starts and
     * the count becomes 1. Second resume: the count becomes 2. From then on, neither onPause nor
     * onResume touches the timer.
     */
    var numResumed = 0

    private var timer: Timer? = null

    @Inject
    lateinit var settings: Settings

    /**
     * The component must inject before settings is used; otherwise the lateinit settings throws.
     * Each injection counts as one quiz entry.
     */
    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
        settings.increaseQuizEntryCounter()
    }

    /**
     * The timer is cancelled so its tick and finish callbacks stop touching the view and view
     * model. Clearing the component pairs with QuizComponent.init in inject.
     */
    override fun onDestroy() {
        timer?.cancel()
        QuizComponent.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (numResumed < 2){
            timer?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        if (numResumed < 2){
            timer?.start()
            numResumed++
        }
    }

    override fun processArguments(arguments: Bundle?) {
        // Stops any timer left from an earlier run before the quiz is reinitialised.
        timer?.cancel()

        // A missing mode key yields "", and any name that getByName does not resolve falls back to
        // NON_STOP.
        val modeType = QuizModeType.getByName(arguments?.getString(MODE_TYPE_EXTRA).orEmpty()) ?: QuizModeType.NON_STOP
        // Bundle.getLong gives 0 when the stored value is null (newInstance's default), so
        // ticketId is null only when arguments itself is null.
        val ticketId = arguments?.getLong(TICKET_ID_EXTRA)
        val topic = arguments?.getString(TOPIC_TITLE_EXTRA)
        viewModel.initQuiz(modeType, ticketId, topic)

        // Tab clicks are ignored in MARATHON and EXAM; with swiping also disabled below,
        // turnQuestion actions are what move the pager in those modes.
        tabsAdapter = PopulateAdapter(R.layout.view_tab_item) {
            if (modeType != QuizModeType.MARATHON && modeType != QuizModeType.EXAM) {
                viewModel.onTabClicked(it.index)
            }
        }

        // The timer card is shown only in the timed modes, MARATHON and EXAM.
        when (modeType) {
            QuizModeType.MARATHON, QuizModeType.EXAM -> {
                requireView().findViewById<MaterialCardView>(R.id.quizTimerContainer).makeVisible()
            }
            else -> {
                requireView().findViewById<MaterialCardView>(R.id.quizTimerContainer).makeGone()
            }
        }

        when (modeType) {
            QuizModeType.MARATHON, QuizModeType.EXAM -> {
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).disableSwipe()
            }
            else -> {
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).enableSwipe()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById<Toolbar>(R.id.quizToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        requireView().findViewById<Toolbar>(R.id.quizToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Kept in a field so page selections can scroll the tab strip to the matching position.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.quizTabList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.quizTabList).adapter = tabsAdapter

        // Keeps tab strip and pager aligned by index: selecting page 3 scrolls the tabs to
        // position 3, then reports the swipe.
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).onPageSelected {
            layoutManager?.scrollToPosition(it)
            viewModel.onQuestionSwiped(it)
        }
    }

    override fun subscribe() {
        viewModel.getState().observe(this, Observer {
            requireView().findViewById<Toolbar>(R.id.quizToolbar).title = it.title

            // While loading, the pager and tabs are hidden behind the progress bar; otherwise the
            // reverse.
            if (it.needShowProgressBar) {
                requireView().findViewById<ProgressBar>(R.id.quizProgressBar).makeVisible()
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).makeGone()
                requireView().findViewById<RecyclerView>(R.id.quizTabList).makeGone()
            } else {
                requireView().findViewById<ProgressBar>(R.id.quizProgressBar).makeGone()
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).makeVisible()
                requireView().findViewById<RecyclerView>(R.id.quizTabList).makeVisible()
            }

            // An empty tab list leaves the previously shown tabs in place.
            if (it.tabs.isNotEmpty()) {
                tabsAdapter?.updateData(it.tabs)
            }

            // A non-empty list gets a new adapter over a mutable copy, attached to the pager; an
            // empty list keeps the current pages.
            if (it.questions.isNotEmpty()) {
                questionsAdapter = PopulatePagesAdapter(R.layout.view_question, it.questions.toMutableList())
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).adapter = questionsAdapter
            }

        })

        // One action may carry several optional events; every non-null one is handled, in the
        // order below.
        viewModel.getAction().observe(this, Observer {
            it.turnQuestion?.let { event ->
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).currentItem = event.data
            }
            // Only redraws the tabs; their data comes from the state observer.
            it.updateTabs?.let {
                tabsAdapter?.notifyDataSetChanged()
            }
            // Cancelling first keeps the timer from calling onTimerEnded after the result screen
            // opens.
            it.showResult?.let { event ->
                timer?.cancel()
                router.openResultScreen(this, event.data)
            }
            it.confirmCloseScreen?.let {
                // Yes closes the quiz; No just dismisses; the neutral button saves the never-ask
                // preference and then closes. Both closing buttons pass false and show an
                // interstitial ad.
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.question_confirm_dialog_message)
                    .setPositiveButton(R.string.question_confirm_dialog_yes) { _, _ ->
                        timer?.cancel()
                        router.closeQuizScreen(this, false)
                        AdsManager.showInterstitialAd(requireActivity())
                    }
                    .setNegativeButton(R.string.question_confirm_dialog_no) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setNeutralButton(R.string.question_confirm_dialog_not_ask_again) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        settings.neverAskIfSureCloseQuiz()
                        router.closeQuizScreen(this,false)
                        AdsManager.showInterstitialAd(requireActivity())
                    }
                    .create()
                dialog.show()
                messageDialog = dialog
            }
            it.showEmptyDialog?.let {
                // The positive button closes with true. Any dismissal, including after the
                // positive button, calls clearDialog.
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.question_empty_dialog_message)
                    .setPositiveButton(R.string.question_empty_dialog_yes) { dialogInterface, _ ->
                        timer?.cancel()
                        router.closeQuizScreen(this,true)
                        AdsManager.showInterstitialAd(requireActivity())
                    }
                    .setOnDismissListener {
                        viewModel.clearDialog()
                    }
                    .create()
                dialog.show()
                messageDialog = dialog
            }
            it.closeScreen?.let {
                getActivity {
                    router.closeQuizScreen(this@QuizFragment, false)
                }
                AdsManager.showInterstitialAd(requireActivity())
            }
            // Replaces any running timer, cancelling the old one first so only one counts down.
            // Each tick writes its text into the timer view, and finishing reports onTimerEnded to
            // the view model.
            it.startTimer?.let {
                requireView().findViewById<AppCompatTextView>(R.id.quizTimerView).makeVisible()
                timer?.cancel()
                timer = Timer(it.data)
                timer?.onTickAction = {
                    requireView().findViewById<AppCompatTextView>(R.id.quizTimerView).text = it
                }
                timer?.onFinishAction = {
                    viewModel.onTimerEnded()
                }
                timer?.start()
            }
        })

    }

    /**
     * Also reached from the toolbar's up arrow. Always returns true; what happens next is decided
     * by viewModel.onBackClicked.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    companion object {

        private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"
        private const val TICKET_ID_EXTRA = "TICKET_ID_EXTRA"
        private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"

        /**
         * The mode is stored by name and read back through QuizModeType.getByName. A null ticket
         * or topic is stored as a null value.
         */
        fun newInstance(modeType: QuizModeType, ticketId: Long? = null, topicTitle: String? = null) =
            QuizFragment().apply {
                arguments = bundleOf(
                    MODE_TYPE_EXTRA to modeType.name,
                    TICKET_ID_EXTRA to ticketId,
                    TOPIC_TITLE_EXTRA to topicTitle
                )
            }

    }

}
