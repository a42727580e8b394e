package com.quiz.apps.exam.pdd.kz.featuretickets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity.QuizActivity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tickets section from the program's start (launcher, onboarding skipped, main screen): the
 * ticket grid, the topics and the games reached from the profile, the smart train, and the quiz
 * each of them starts.
 */
@RunWith(RobolectricTestRunner::class)
class TicketsSectionTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onIo(block: AppDatabase.() -> T): T = Single
        .fromCallable { (app as DiApp).diProvider.provideAppDatabase().block() }
        .subscribeOn(Schedulers.io()).blockingGet()

    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("the screen never got there")
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The launcher builds the database, the first entry shows onboarding, skipping it opens the main screen. */
    private fun startApp(): AppActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next(start)).setup().get()
        onboarding.findViewById<View>(com.quiz.apps.exam.pdd.kz.R.id.onboardingSkipButton).performClick()
        return Robolectric.buildActivity(AppActivity::class.java, next(onboarding)).setup().get()
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list once loaded, laid out so that its rows exist. */
    private fun Activity.rows(id: Int): List<View> {
        idleUntil { findViewById<RecyclerView>(id)?.let { it.isShown && it.adapter!!.itemCount > 0 } == true }
        val list = findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The quiz the tickets code started: its mode, ticket id and topic title. */
    private fun startedQuiz(activity: Activity): List<Any?> {
        val intent = next(activity)
        assertEquals(QuizActivity::class.java.name, intent.component!!.className)
        return listOf(intent.getStringExtra("MODE_TYPE_EXTRA"), intent.extras!!.get("TICKET_ID_EXTRA"), intent.getStringExtra("TOPIC_TITLE_EXTRA"))
    }

    @Test
    fun ticketGridShowsNumberProgressAndDoneMarkAndOpensTicketQuiz() {
        val main = startApp()
        onIo { ticketDao().updateTicket(2, 40).blockingAwait() }
        main.click(com.quiz.apps.exam.pdd.kz.R.id.action_tickets)
        val grid = main.rows(R.id.ticketsListView)

        assertEquals(listOf("№1 0/40 -", "№2 40/40 done", "№3 0/40 -"), grid.map {
            val done = if (it.findViewById<View>(R.id.ticketItemIconView).visibility == View.VISIBLE) "done" else "-"
            "${it.text(R.id.ticketItemNumberView)} ${it.text(R.id.ticketItemProgressTextView)} $done"
        })
        grid[2].performClick()
        assertEquals(listOf("TICKET", 3L, null), startedQuiz(main))
    }

    @Test
    fun topicsListShowsProgressAndOpensTopicQuiz() {
        val main = startApp()
        onIo { topicDao().updateTopic("Перекрёстки", 10).blockingAwait() }
        main.click(com.quiz.apps.exam.pdd.kz.R.id.profileTrainButton)
        val topics = main.rows(R.id.topicsListView)

        assertEquals(5, topics.size)
        assertEquals(listOf("№4", "Перекрёстки", "10 из 24"), listOf(R.id.topicItemNumberView, R.id.topicItemTitleView, R.id.topicItemProgressTextView).map { topics[3].text(it) })
        topics[3].performClick()
        assertEquals(listOf("TOPIC", null, "Перекрёстки"), startedQuiz(main))
    }

    @Test
    fun gamesOpenMarathonDifficultNonStopAndSmartTrain() {
        val main = startApp()
        main.click(com.quiz.apps.exam.pdd.kz.R.id.profileModesButton)

        val modes = listOf(R.id.gamesMarathonButton, R.id.gamesDifficultButton, R.id.gamesNonStopButton).map {
            main.click(it)
            startedQuiz(main)[0]
        }
        assertEquals(listOf("MARATHON", "DIFFICULT", "NON_STOP"), modes)
        main.click(R.id.gamesSmartTrainButton)
        assertEquals("Общие положения", main.rows(R.id.topicsListView)[0].text(R.id.smartTrainItemTitleView))
    }

    @Test
    fun smartTrainSortsTopicsByErrorShareWithColoursAndOpensTopicQuiz() {
        val main = startApp()
        val byTopic = onIo { questionDao().getQuestions().blockingGet() }.groupBy { it.topicTitle }
        val wrong = byTopic.getValue("Перекрёстки").take(5) + byTopic.getValue("Дорожные знаки").take(1)
        onIo {
            wrong.forEach { incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(it.id)).blockingAwait() }
            topicDao().insertTopics(listOf(TopicDto("Пустая тема", 0, 0)))
        }
        main.click(com.quiz.apps.exam.pdd.kz.R.id.profileModesButton)
        main.click(R.id.gamesSmartTrainButton)
        val rows = main.rows(R.id.topicsListView)

        val shown = rows.map {
            val percent = it.findViewById<TextView>(R.id.smartTrainItemProgressTextView)
            Triple(it.text(R.id.smartTrainItemTitleView), percent.text.toString(), percent.currentTextColor)
        }
        assertEquals(6, shown.size)
        assertEquals(Triple("Перекрёстки", "20%", app.getColor(R.color.orange_f69418)), shown[0])
        assertEquals(Triple("Дорожные знаки", "4%", app.getColor(R.color.yellow_f0d10f)), shown[1])
        assertEquals(Triple("Пустая тема", "0%", app.getColor(R.color.green_00bc6a)), shown.last())
        rows[0].performClick()
        assertEquals(listOf("TOPIC", null, "Перекрёстки"), startedQuiz(main))
    }
}
