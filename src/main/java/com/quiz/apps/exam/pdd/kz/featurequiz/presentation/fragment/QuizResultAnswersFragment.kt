/*
 * Shows the answered questions of a finished quiz as a read-only review, with a horizontal strip
 * of tabs above a swipeable pager of question pages. processArguments reads the serialized result,
 * keeps only the answered questions, turns them into read-only pages, and builds one tab for each,
 * marked correct or incorrect. setupViews then binds both views to those lists, so
 * processArguments must run first. The tabs and pages come from the same list, so a tab's position
 * is also its page's position. Changing the page enlarges the matching tab and publishes the
 * position through a subject that every tab holds.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.onPageSelected
import com.quiz.apps.exam.pdd.kz.coreuikit.views.SwipableViewPager
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItemStatus
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabScaleType
import io.reactivex.subjects.PublishSubject

class QuizResultAnswersFragment() : MvvmFragment<QuizRouter>() {

    /**
     * Tapping a tab calls onTabTap, which moves the pager to that tab's page.
     */
    private var tabAdapter = PopulateAdapter<TabItem>(R.layout.view_tab_item) { onTabTap(it) }
    private var layoutManager: LinearLayoutManager? = null
    private var tabItems: List<TabItem> = listOf()
    /**
     * Holds only the questions that have an answer. It is also the pager's model list, so its
     * order sets the page order.
     */
    private var answeredQuestions = mutableListOf<QuestionItem>()
    override val layoutId: Int = R.layout.fragment_quiz_result_answers
    /**
     * Emits the selected page position. Each TabItem is built with this same subject.
     */
    val onChangeQuestionPublisher: PublishSubject<Int> = PublishSubject.create()

    companion object {
        fun newInstance(result: QuizResultItem): QuizResultAnswersFragment {
            val fragment = QuizResultAnswersFragment()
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
            val result = arguments.getSerializable("QUIZ_RESULT_EXTRA") as QuizResultItem
            // Unanswered questions are dropped. For example, a quiz of 20 questions with 15
            // answered gives 15 pages and 15 tabs.
            answeredQuestions = result.questions.filter { it.hasAnswer() }.toMutableList()

            // Clearing the callbacks and setting the result flags makes each page show its answer
            // without reacting to taps.
            answeredQuestions.forEach {
                it.onFavoriteClicked = null
                it.onAnswerSelected = null
                it.onNextClicked = null
                it.needShowAnswer = true
                it.isResultState = true
                it.isLastQuestion = true
            }

            // With no answered questions, tabItems stays empty and the index-0 step below is
            // skipped.
            if (answeredQuestions.isEmpty()) return@let

            tabItems = answeredQuestions.map {
                val tabItem = TabItem(
                    index = it.index,
                    onChangeQuestionPublisher = onChangeQuestionPublisher,
                    scale = TabScaleType.NORMAL,
                    status = if (it.hasCorrectAnswer()) {
                        TabItemStatus.CORRECT
                    } else {
                        TabItemStatus.INCORRECT
                    }
                )

                tabItem
            }

            // The first tab starts large because the pager opens on page 0.
            tabItems[0].scale = TabScaleType.LARGE
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById<Toolbar>(R.id.quizToolbar))

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        requireView().findViewById<Toolbar>(R.id.quizToolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.quizTabList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.quizTabList).adapter = tabAdapter
        // The tab list is filled only here, so tabItems must already be built by processArguments.
        tabAdapter.updateData(tabItems)

        // The position indexes tabItems directly. This works because the pages and tabs come from
        // the same answeredQuestions list, so their sizes match.
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).onPageSelected { position ->
            layoutManager?.scrollToPosition(position)

            // Every tab is reset before the selected one is enlarged, so exactly one tab is large.
            tabItems.forEach { it.scale = TabScaleType.NORMAL }
            tabItems[position].scale = TabScaleType.LARGE

            // Tabs holding this subject learn the new position, including when it changed by a
            // swipe rather than a tap.
            onChangeQuestionPublisher.onNext(position)
        }

        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).adapter = PopulatePagesAdapter(
            layoutResId = R.layout.view_question,
            models = answeredQuestions
        )
    }

    /**
     * item.index is the question's place in the whole quiz; the pager holds only the answered
     * questions, so the page is the tab's own position.
     */
    private fun onTabTap(item: TabItem) {
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).currentItem = tabItems.indexOf(item)
    }

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }
}
