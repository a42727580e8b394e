package com.quiz.apps.exam.pdd.kz.featuretickets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.SmartTrainFragment
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

class TestApp : Application(), DiApp {
    override lateinit var diProvider: DiProvider
}

class HostContainer : ContainerFragment() {
    var first: Fragment? = null
    override val INIT_FRAGMENT_TAG_KEY get() = "HOST"
    override val initFragment get() = first!!
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TicketsSectionTest {

    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val database = AppDatabase.init(app)
    private val opened = mutableListOf<String>()

    init {
        InitDatabaseCommand(database, app.resources, TicketJsonMapper(), TopicJsonMapper(), Settings(app))
            .execute().blockingAwait()
        val record = { kind: Class<*> ->
            Proxy.newProxyInstance(kind.classLoader, arrayOf(kind)) { _, m, args ->
                opened += (listOf(m.name) + (args?.drop(1) ?: emptyList())).joinToString(" "); null
            }
        }
        val quiz = record(QuizMediator::class.java)
        val profile = record(ProfileMediator::class.java)
        app.diProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DiProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "provideAppDatabase" -> database
                "provideContext" -> app
                "provideQuizMediator" -> quiz
                "provideProfileMediator" -> profile
                else -> null
            }
        } as DiProvider
    }

    @After
    fun close() = database.close()

    private fun <T> onIo(block: AppDatabase.() -> T): T =
        Single.fromCallable { database.block() }.subscribeOn(Schedulers.io()).blockingGet()

    private fun show(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.quiz.apps.exam.pdd.kz.R.style.AppTheme)
        controller.setup()
        val host = HostContainer().also { it.first = fragment }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return controller.get()
    }

    private fun list(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0 && list.visibility == View.VISIBLE) break
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun ticketGridShowsNumberProgressAndDoneMarkAndOpensTicketQuiz() {
        onIo { ticketDao().updateTicket(2, 40).blockingAwait() }
        val activity = show(TicketsMediatorImpl().ticketsContainer)
        val grid = list(activity, R.id.ticketsListView)

        assertEquals(3, grid.adapter!!.itemCount)
        val first = grid.getChildAt(0)
        val second = grid.getChildAt(1)
        assertEquals(listOf("№1", "0/40"), listOf(text(first, R.id.ticketItemNumberView), text(first, R.id.ticketItemProgressTextView)))
        assertEquals(View.GONE, first.findViewById<View>(R.id.ticketItemIconView).visibility)
        assertEquals("40/40", text(second, R.id.ticketItemProgressTextView))
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.ticketItemIconView).visibility)

        grid.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("openTicketScreen 3"), opened)
    }

    @Test
    fun topicsListShowsProgressAndOpensTopicQuiz() {
        onIo { topicDao().updateTopic("Перекрёстки", 10).blockingAwait() }
        val activity = show(TicketsMediatorImpl().topicsFragment)
        val topics = list(activity, R.id.topicsListView)

        assertEquals(5, topics.adapter!!.itemCount)
        val row = topics.getChildAt(3)
        assertEquals(listOf("№4", "Перекрёстки", "10 из 24"),
            listOf(text(row, R.id.topicItemNumberView), text(row, R.id.topicItemTitleView), text(row, R.id.topicItemProgressTextView)))

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("openTopicsScreen Перекрёстки"), opened)
    }

    @Test
    fun gamesOpenMarathonDifficultNonStopAndSmartTrain() {
        val activity = show(TicketsMediatorImpl().gamesFragment)
        for (id in listOf(R.id.gamesMarathonButton, R.id.gamesDifficultButton, R.id.gamesNonStopButton, R.id.gamesSmartTrainButton)) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("openMarathonScreen", "openDifficultScreen", "openNonStopScreen"), opened)
        list(activity, R.id.topicsListView)
        val host = activity.supportFragmentManager.fragments.single() as HostContainer
        assert(host.childFragmentManager.fragments.single() is SmartTrainFragment)
    }

    @Test
    fun smartTrainSortsTopicsByErrorShareWithColoursAndOpensTopicQuiz() {
        val byTopic = onIo { questionDao().getQuestions().blockingGet() }.groupBy { it.topicTitle }
        val wrong = byTopic.getValue("Перекрёстки").take(5) + byTopic.getValue("Дорожные знаки").take(1)
        onIo {
            wrong.forEach { incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(it.id)).blockingAwait() }
            topicDao().insertTopics(listOf(TopicDto("Пустая тема", 0, 0)))
        }
        val activity = show(SmartTrainFragment.newInstance())
        val rows = list(activity, R.id.topicsListView)

        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.map {
            val percent = it.findViewById<TextView>(R.id.smartTrainItemProgressTextView)
            Triple(text(it, R.id.smartTrainItemTitleView), percent.text.toString(), percent.currentTextColor)
        }
        val color = { id: Int -> app.getColor(id) }
        assertEquals(Triple("Перекрёстки", "20%", color(R.color.orange_f69418)), shown[0])
        assertEquals(Triple("Дорожные знаки", "4%", color(R.color.yellow_f0d10f)), shown[1])
        assertEquals(6, shown.size)
        assertEquals(Triple("Пустая тема", "0%", color(R.color.green_00bc6a)), shown.last())

        rows.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("openTopicsScreen Перекрёстки"), opened)
    }
}
