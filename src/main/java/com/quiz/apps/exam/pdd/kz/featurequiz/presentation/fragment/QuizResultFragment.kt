/*
 * Shows the summary of a finished quiz and sends the user to the next screen. processArguments
 * reads the serialized result, passes it to QuizResultsViewModel and, in exam mode, starts an
 * alarm. setupViews wires the toolbar menu and buttons to view-model calls and shows an
 * interstitial ad. subscribe draws the state (image, status, score, time) and turns each action
 * into a router call or finishes the activity. The view model is created lazily on first use from
 * viewModelFactory.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.openShareDialog
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizResultsViewModel
import javax.inject.Inject

class QuizResultFragment() : MvvmFragment<QuizRouter>() {

    override val layoutId = R.layout.fragment_quiz_result
    /**
     * Set in processArguments and read again when the view model asks to open the answers screen.
     */
    var result: QuizResultItem? = null

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var alarmHelper: AlarmHelper

    /**
     * Because of the lazy delegate, the view model is created on its first access, in
     * processArguments, and is scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QuizResultsViewModel::class.java)
    }

    companion object {
        fun newInstance(result: QuizResultItem): QuizResultFragment {
            val fragment = QuizResultFragment()
            Bundle().apply {
                putSerializable("QUIZ_RESULT_EXTRA", result)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun processArguments(bundle: Bundle?) {
        bundle?.let { arguments ->
            result = arguments.getSerializable("QUIZ_RESULT_EXTRA") as QuizResultItem
            // A missing extra fails the cast above, so result is not null when it is handed to the
            // view model.
            result.let { viewModel.updateResult(it!!) }

            // Only exam mode starts the alarm. The context!! requires the fragment to be attached
            // at this point.
            if (result?.quizType == QuizModeType.EXAM) {
                alarmHelper.startAlarm(context!!)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.quizResultToolbar)
        // Clearing the menu before inflating keeps a repeated setupViews from adding the items
        // twice.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.m_result)
        // The share item opens the share dialog with a link to the app; any other item closes.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_share) {
                // The share text ends with a store link built from this app's package name.
                openShareDialog("\u0421\u0434\u0430\u043b \u044d\u043a\u0437\u0430\u043c\u0435\u043d \u043f\u043e \u041f\u0414\u0414, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0438 \u0442\u044b!\n" +
                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            } else {
                viewModel.onCloseClicked()
            }
            // Returning true marks every menu click as handled.
            true
        }

        requireView().findViewById<LinearLayout>(R.id.quizResultMyAnswerButton).setOnClickListener {
            viewModel.onMyAnswerClicked()
        }

        requireView().findViewById<LinearLayout>(R.id.quizResultRepeatButton).setOnClickListener {
            viewModel.onRepeatClicked()
        }

        // Each icon goes on the left side. A 0 for the other sides means no drawable there.
        requireView().findViewById<TextView>(R.id.quizResultRepeatButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh, 0, 0, 0)

        requireView().findViewById<TextView>(R.id.quizResultMyAnswerButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_answers, 0, 0, 0)

        requireView().findViewById<TextView>(R.id.quizResultScoreView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)

        requireView().findViewById<TextView>(R.id.quizResultSpentTimeView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)

        // The ad is requested each time setupViews runs.
        AdsManager.showInterstitialAd(requireActivity())
    }

    override fun subscribe() {
        // The fragment is the lifecycle owner. Each state update redraws all four views from the
        // latest result.
        viewModel.state.observe(this, Observer {
            val result = it.result
            Glide.with(this).load(result.resultType.image).into(requireView().findViewById<ImageView>(R.id.quizResultImageView))
            requireView().findViewById<TextView>(R.id.quizResultStatusView).text = getString(result.resultType.statusText)
            // The two numbers are the correct answers and then the total, so 18 correct out of 20
            // shows 18 first and 20 second.
            requireView().findViewById<TextView>(R.id.quizResultScoreView).text = "%d из %d".format(result.correctAnswersCount, result.questionsCount)
            requireView().findViewById<TextView>(R.id.quizResultSpentTimeView).text = result.spentTime
        })

        // Each non-null field of an action triggers its own step. Several can fire for one action,
        // in the order written.
        viewModel.action.observe(this, Observer {
            if (it.openExamTimerScreen != null) {
                router.openExamTimerScreen(this)
            }

            if (it.returnToResults != null) {
                // Opens the answers screen with the fragment's own result from processArguments,
                // not with the view-model state.
                router.openResultAnswersScreen(this, result!!)
            }

            if (it.closeScreen != null) {
                // Here it is the activity, which shadows the action.
                getActivity { it.finish() }
            }

            val openQuizScreen = it.openQuizScreen
            if (openQuizScreen != null) {
                router.openQuizScreen(this, openQuizScreen.data.quizType, openQuizScreen.data.ticketId, openQuizScreen.data.topicTitle)
            }
        })
    }

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }

    /**
     * The view model's Boolean is returned as this fragment's answer to the back press.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.onBackClicked()
    }
}
