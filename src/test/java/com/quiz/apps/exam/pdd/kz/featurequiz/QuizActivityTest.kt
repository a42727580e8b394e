/*
 * Runs each quiz mode through QuizActivity on a database that the first start filled. The setup
 * routes RxJava's IO scheduler onto one executor thread, so settle can drain it by submitting an
 * empty task and then idle the main looper, four rounds to let chains that hop between the threads
 * finish. open asks the app's quiz mediator to start a mode from the main screen and builds
 * QuizActivity from the intent it started. Helpers find the top quiz or result fragment, the page
 * the pager shows and its answer buttons, and the tests check answers, tabs, results, stored
 * progress, timers, favourites, the exam, exit confirmation and the banner.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cleversolutions.ads.android.CASBannerView
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.views.SwipableViewPager
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.QuestionView
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItemStatus
import com.quiz.apps.exam.pdd.kz.nextStarted
import com.quiz.apps.exam.pdd.kz.onIo
import com.quiz.apps.exam.pdd.kz.settleAds
import com.quiz.apps.exam.pdd.kz.startApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The quiz jobs, each opened from the main screen with the intent the tickets and profile screens
 * have the app's quiz mediator build, after a first start filled the database with the bundled
 * data: 3 tickets of 40 questions, 5 topics of 24.
 */
@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same mediator the tickets and profile screens use, taken from the application's
     * provider.
     */
    private val mediator = (app as DiApp).diProvider.provideQuizMediator()

    /** Database work runs on this one thread, so a test can wait until it is done. */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * The main screen of the first start, from which every quiz is opened.
     */
    private lateinit var main: AppActivity

    @Before
    fun ioOnOneThreadAndFirstStart() {
        // Set before startApp, so the first start's database fill also runs on the single thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        main = startApp()
    }

    /**
     * Removes the RxJava hooks, so the single-thread IO scheduler does not carry over into later
     * tests.
     */
    @After
    fun resetIo() = RxJavaPlugins.reset()

    private fun settle() = repeat(4) {
        // A single-thread executor runs tasks in order, so the empty task finishing means earlier
        // IO work has finished; the looper then runs the callbacks that work posted, which may
        // queue more IO, hence four rounds.
        io.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts QuizActivity with the intent the mediator builds on the main screen. */
    private fun open(mode: QuizMediator.(Activity) -> Unit): QuizActivity {
        // An ad the last quiz showed on leaving starts from the mediation's thread: it is let
        // through and dropped first, so the newest started screen is the quiz.
        settleAds()
        // Pops started intents until none is left, so nextStarted below sees only the quiz the
        // mediator starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        mediator.mode(main)
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, nextStarted(main)).setup().get()
        // The quiz loads its questions through IO, so it is settled before the caller reads the
        // pager.
        settle()
        return quiz
    }

    /**
     * Of the fragments of that type, the last one is the most recently added, such as a result
     * shown after a repeat.
     */
    private inline fun <reified F : Fragment> QuizActivity.top(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().last()

    private val QuizActivity.quizView get() = top<QuizFragment>().requireView()

    private val View.pager get() = findViewById<SwipableViewPager>(R.id.quizViewPager)

    private val View.tabs get() = findViewById<RecyclerView>(R.id.quizTabList)

    @Suppress("UNCHECKED_CAST")
    private val View.tabItems get() = (tabs.adapter as PopulateAdapter<TabItem>).models.toList()

    /** The question page the pager shows. */
    private fun View.page(): QuestionView {
        // The pager keeps neighbouring pages as children too, so the page shown is the one whose
        // state is the adapter model at the current item, by identity.
        val model = (pager.adapter as PopulatePagesAdapter<*>).models[pager.currentItem]
        return (0 until pager.childCount).map { pager.getChildAt(it) as QuestionView }.first { it.state === model }
    }

    private fun QuizActivity.answer(correct: Boolean = true): QuestionItem {
        val page = quizView.page()
        val question = page.state
        // A wrong answer is the option after the right one, wrapping round: with 3 answers and the
        // right one at 2, (2 + 1) % 3 = 0.
        val index = if (correct) question.correctAnswerIndex else (question.correctAnswerIndex + 1) % question.answers.size
        // Options are the children of the answers list in model order, so the index picks the
        // option directly.
        page.findViewById<ViewGroup>(R.id.questionAnswersListView).getChildAt(index).performClick()
        settle()
        return question
    }

    private fun QuizActivity.next() {
        quizView.page().findViewById<View>(R.id.questionNextButton).performClick()
        settle()
    }

    /**
     * Text of a view on the newest result fragment.
     */
    private fun QuizActivity.resultText(id: Int) = top<QuizResultFragment>().requireView().findViewById<TextView>(id).text.toString()

    private fun QuizActivity.results() = supportFragmentManager.fragments.filterIsInstance<QuizResultFragment>()

    private fun QuizActivity.title() = quizView.findViewById<Toolbar>(R.id.quizToolbar).title.toString()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun click(button: Int) {
        latestDialog().getButton(button).performClick()
        settle()
    }

    @Test
    fun ticketAnswersNextTabsSwipeAndFinishWritesProgressAndRecords() {
        val quiz = open { openTicketScreen(it, 2) }
        assertEquals(40, quiz.quizView.tabItems.size)
        // The title is the ticket prefix plus the question number, counted from 1.
        assertEquals("Б2: Вопрос #1", quiz.title())

        val right = quiz.answer()
        // The answer is shown: the next button appears and the tab turns green.
        assertEquals(View.VISIBLE, quiz.quizView.page().findViewById<View>(R.id.questionNextButton).visibility)
        // Answering with answers shown keeps the page; the quiz moves on only with the next
        // button.
        assertEquals(TabItemStatus.CORRECT, quiz.quizView.tabItems[0].status)
        quiz.next()
        assertEquals(1, quiz.quizView.pager.currentItem)
        val wrong = quiz.answer(correct = false)
        assertEquals(TabItemStatus.INCORRECT, quiz.quizView.tabItems[1].status)
        // Each answer is stored at once: the right one among the correct questions, the wrong one
        // among the incorrect.
        assertEquals(listOf(right.id), onIo { correctQuestionDao().getQuestions().blockingGet() }.map { it.id })
        assertEquals(listOf(wrong.id), onIo { incorrectQuestionDao().getQuestions().blockingGet() }.map { it.id })

        // Swipe and tab tap both move the pager and the header.
        quiz.quizView.pager.currentItem = 5
        // Setting currentItem to 5 moves the pager as a swipe would; the header reads question 6
        // because numbering starts at 1.
        settle()
        assertEquals("Б2: Вопрос #6", quiz.title())
        // The tab list is measured and laid out by hand, 2000 px wide, so a view holder exists for
        // position 3.
        quiz.quizView.tabs.measure(0, 0)
        quiz.quizView.tabs.layout(0, 0, 2000, 100)
        quiz.quizView.tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settle()
        assertEquals(3, quiz.quizView.pager.currentItem)

        // Next goes to the questions not answered yet, wrongly answered ones included among the done.
        repeat(38) {
            quiz.answer()
            quiz.next()
        }
        // Two answered earlier plus 38 more cover all 40; the one wrong answer leaves 39 right,
        // which passes and is stored as the ticket's count.
        assertEquals(1, quiz.results().size)
        assertEquals("39 из 40", quiz.resultText(R.id.quizResultScoreView))
        assertEquals("Тест пройден", quiz.resultText(R.id.quizResultStatusView))
        assertEquals(39, onIo { ticketDao().getTickets().blockingGet() }.first { it.id == 2L }.completedQuestionsCount)
    }

    @Test
    fun topicQuizHoldsTheTopicsQuestionsAndStoresItsProgress() {
        val quiz = open { openTopicsScreen(it, "Дорожные знаки") }
        // The topic's questions are read from the pager's models.
        val questions = (quiz.quizView.pager.adapter as PopulatePagesAdapter<*>).models.map { it as QuestionItem }
        assertEquals(24, questions.size)
        assertTrue(questions.all { it.topicTitle == "Дорожные знаки" })
        repeat(24) {
            // Only the first of the 24 is answered wrongly, giving 23 right, the count then stored
            // for the topic.
            quiz.answer(correct = it != 0)
            quiz.next()
        }
        assertEquals("23 из 24", quiz.resultText(R.id.quizResultScoreView))
        assertEquals(23, onIo { topicDao().getTopics().blockingGet() }.first { it.title == "Дорожные знаки" }.completedQuestionsCount)
    }

    @Test
    fun answersAreShownOnlyWhenTheSettingSaysSo() {
        // With showing the answer off, an answer moves the pager on without waiting for the next
        // button.
        Settings(app).needShowingCorrectAnswerAfterQuestion = false
        val quiz = open { openTicketScreen(it, 1) }
        quiz.answer()
        // No answer shown: the quiz moves on by itself.
        assertEquals(1, quiz.quizView.pager.currentItem)
    }

    @Test
    fun marathonRunsThirtySecondsPerQuestionAndEndsOnAWrongAnswerOrTimeout() {
        val quiz = open { openMarathonScreen(it) }
        // A marathon holds 20 questions and shows its timer.
        assertEquals(20, quiz.quizView.tabItems.size)
        assertEquals(View.VISIBLE, quiz.quizView.findViewById<View>(R.id.quizTimerContainer).visibility)
        // 20 of the question's 30 seconds pass before it is answered, so the run goes on to
        // question 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        quiz.answer()
        assertEquals(1, quiz.quizView.pager.currentItem)
        // The next question has its own 30 s: 20 s more do not end it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // Question 2 got its own 30 seconds, so 20 more leave the run going with no result.
        assertTrue(quiz.results().isEmpty())
        // A wrong answer ends the marathon at once, leaving 1 right of 20.
        quiz.answer(correct = false)
        assertEquals("1 из 20", quiz.resultText(R.id.quizResultScoreView))

        val timedOut = open { openMarathonScreen(it) }
        // 31 seconds without an answer pass the 30 s limit, ending the second run at 0 of 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("0 из 20", timedOut.resultText(R.id.quizResultScoreView))
    }

    @Test
    fun nonStopDifficultErrorsAndFavouritesLoadTheirQuestions() {
        fun QuizActivity.ids() = (quizView.pager.adapter as PopulatePagesAdapter<*>).models.map { (it as QuestionItem).id }
        // Non-stop holds every question of the three tickets, 3 × 40 = 120.
        assertEquals(120, open { openNonStopScreen(it) }.ids().size)
        val difficult = onIo { questionDao().getDifficultQuestions().blockingGet() }.map { it.id }
        // The difficult mode holds exactly the questions the DAO reports as difficult, in the same
        // order.
        assertEquals(difficult, open { openDifficultScreen(it) }.ids())

        onIo { incorrectQuestionDao().insertQuestion(IncorrectQuestionDto("3_7")).blockingAwait() }
        onIo { incorrectQuestionDao().insertQuestion(IncorrectQuestionDto("1_2")).blockingAwait() }
        // Errors come back in insertion order, 3_7 before 1_2.
        assertEquals(listOf("3_7", "1_2"), open { openErrorsScreen(it) }.ids())

        onIo { questionDao().markAsFavorite("2_9") }
        // Favourites hold only the question marked through the DAO.
        assertEquals(listOf("2_9"), open { openFavoritesScreen(it) }.ids())
    }

    @Test
    fun favouriteTurnsOnAndOff() {
        val quiz = open { openTicketScreen(it, 1) }
        val button = quiz.quizView.page().findViewById<View>(R.id.questionAddToFavoriteButton)
        button.performClick()
        settle()
        // The page's own state and the stored favourites both turn on, then both turn off again.
        assertTrue(quiz.quizView.page().state.isFavoriteQuestion)
        assertEquals(listOf("1_1"), onIo { questionDao().getFavoriteQuestions().blockingGet() }.map { it.id })
        button.performClick()
        settle()
        assertFalse(quiz.quizView.page().state.isFavoriteQuestion)
        assertTrue(onIo { questionDao().getFavoriteQuestions().blockingGet() }.isEmpty())
    }

    @Test
    fun examTakesFortyQuestionsInFortyMinutesAddsOneQuestionPerMistakeAndSetsTheReminder() {
        val quiz = open { openExamScreen(it) }
        assertEquals(40, quiz.quizView.tabItems.size)
        // Forty minutes, or one second less if the timer ticked before the read.
        assertTrue(quiz.quizView.findViewById<TextView>(R.id.quizTimerView).text.toString() in setOf("40:00", "39:59"))
        // The first two answers are wrong and the other 38 right; no result appears yet.
        repeat(40) { quiz.answer(correct = it >= 2) }
        // Two mistakes: two more questions of their topics, from other tickets.
        assertTrue(quiz.results().isEmpty())
        // Each mistake adds one question, 40 + 2 = 42, and the pager waits at index 40, the first
        // added one.
        assertEquals(42, quiz.quizView.tabItems.size)
        assertEquals(40, quiz.quizView.pager.currentItem)
        repeat(2) { quiz.answer() }
        assertEquals(1, quiz.results().size)
        // Answering both added questions right gives 40 of 42, which passes.
        assertEquals("40 из 42", quiz.resultText(R.id.quizResultScoreView))
        assertEquals("Экзамен сдан", quiz.resultText(R.id.quizResultStatusView))
        // The result sets the reminder for a day after the exam, which posts a notification.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        val lastExamTime = Settings(app).lastExamTime
        assertTrue(lastExamTime > 0)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The reminder is an RTC wakeup alarm one day after the stored last exam time.
        assertEquals(lastExamTime + Settings.MILLIS_SECONDS_IN_DAY, alarm.triggerAtMs)
        // Firing the alarm by hand posts the single reminder notification with the reminder text.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.exam_reminder_text), shadowOf(notification).contentText)

        val timedOut = open { openExamScreen(it) }
        timedOut.answer()
        // After one answer, 40 minutes run the exam out at 1 of 40, which fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(40))
        assertEquals("1 из 40", timedOut.resultText(R.id.quizResultScoreView))
        assertEquals("Экзамен не сдан", timedOut.resultText(R.id.quizResultStatusView))
    }

    @Test
    fun leavingAsksUnlessToldNotToAgain() {
        val quiz = open { openTicketScreen(it, 1) }
        quiz.onBackPressedDispatcher.onBackPressed()
        settle()
        // The negative button keeps the quiz open.
        click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(quiz.isFinishing)
        quiz.onBackPressedDispatcher.onBackPressed()
        settle()
        // The positive button leaves the quiz.
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(quiz.isFinishing)

        val second = open { openTicketScreen(it, 1) }
        second.onBackPressedDispatcher.onBackPressed()
        settle()
        // The neutral button leaves the quiz and stores that leaving needs no confirmation.
        click(DialogInterface.BUTTON_NEUTRAL)
        assertTrue(second.isFinishing)
        assertFalse(Settings(app).needConfirmExitFromTicket)

        val third = open { openTicketScreen(it, 1) }
        // The dialog taken before back must still be the latest afterwards, so leaving showed no
        // new dialog.
        val dialog = latestDialog()
        third.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(third.isFinishing)
        assertTrue(dialog === latestDialog())
    }

    @Test
    fun emptyListShowsADialogThatClosesTheQuiz() {
        val quiz = open { openFavoritesScreen(it) }
        val dialog = latestDialog()
        // Favourites are empty on a fresh database, so the quiz shows the empty-list message; its
        // positive button closes the quiz.
        assertEquals("Здесь пока нет вопросов.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun resultScreenReviewsTheAnswersSharesAndRepeats() {
        val quiz = open { openMarathonScreen(it) }
        val first = quiz.answer()
        // In the marathon a wrong answer ends the run, so the result holds one right and one wrong
        // answer.
        val second = quiz.answer(correct = false)

        quiz.top<QuizResultFragment>().requireView().findViewById<View>(R.id.quizResultMyAnswerButton).performClick()
        settle()
        val review = quiz.top<QuizResultAnswersFragment>().requireView()
        assertEquals(listOf(TabItemStatus.CORRECT, TabItemStatus.INCORRECT), review.tabItems.map { it.status })
        assertEquals(first.id, review.page().state.id)
        // Laid out by hand again, so the review's tab holder at position 1 exists.
        review.tabs.measure(0, 0)
        review.tabs.layout(0, 0, 2000, 100)
        review.tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(second.id, review.page().state.id)
        // Back removes the answers review and returns to the result.
        quiz.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(quiz.supportFragmentManager.fragments.none { it is QuizResultAnswersFragment })

        quiz.top<QuizResultFragment>().requireView().findViewById<Toolbar>(R.id.quizResultToolbar)
            .menu.performIdentifierAction(R.id.action_share, 0)
        // The share is wrapped in a chooser; the shared text ends with the package name.
        val share = shadowOf(quiz).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(quiz.packageName))

        quiz.top<QuizResultFragment>().requireView().findViewById<View>(R.id.quizResultRepeatButton).performClick()
        settle()
        // Repeat removes the result and starts a fresh marathon of 20 questions with no tab marked
        // correct.
        assertTrue(quiz.results().isEmpty())
        assertEquals(20, quiz.quizView.tabItems.size)
        assertTrue(quiz.quizView.tabItems.none { it.status == TabItemStatus.CORRECT })
    }

    @Test
    fun bannerShowsUnderTheQuizUnlessTheFullVersionIsBought() {
        val ad = open { openNonStopScreen(it) }.findViewById<ViewGroup>(R.id.quizAdLayout)
        // The quiz screen's ad layout holds a banner view by default.
        assertTrue(ad.getChildAt(0) is CASBannerView)
        Settings(app).saveFullVersionPurchased()
        // Once Settings records the full version as bought, the next quiz hides its ad layout.
        assertEquals(View.GONE, open { openNonStopScreen(it) }.findViewById<View>(R.id.quizAdLayout).visibility)
    }

    @Test
    fun trueFalseModeSaysItIsNotAvailable() {
        mediator.openTrueFalseScreen(main)
        // This mode shows only a toast and starts no screen.
        assertEquals("Этот режим сейчас недоступен", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
