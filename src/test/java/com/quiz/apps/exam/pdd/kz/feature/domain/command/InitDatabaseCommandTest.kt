package com.quiz.apps.exam.pdd.kz.feature.domain.command

import android.app.Application
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.di.DataBaseModule
import com.quiz.apps.exam.pdd.kz.database.di.DataBaseModule_ProvideAppDatabaseFactory
import com.quiz.apps.exam.pdd.kz.di.CoreModule
import com.quiz.apps.exam.pdd.kz.di.CoreModule_ProvideContextFactory
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's database step, with the database, resources and settings the app's graph supplies.
 */
// The plain Application until FeatureDaggerApp's graph builds (it needs every feature's mediator).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitDatabaseCommandTest {

    private val app = RuntimeEnvironment.getApplication()
    private val coreModule = CoreModule(app)
    private val database: AppDatabase = DataBaseModule_ProvideAppDatabaseFactory
        .create(DataBaseModule(), CoreModule_ProvideContextFactory.create(coreModule)).get()

    /** A new command per start, as StartActivity gets one per injection. */
    private fun start() = InitDatabaseCommand(
        database, coreModule.provideResources(), TicketJsonMapper(), TopicJsonMapper(), Settings(app)
    ).execute().blockingAwait()

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onIo(block: AppDatabase.() -> T): T =
        Single.fromCallable { database.block() }.subscribeOn(Schedulers.io()).blockingGet()

    @After
    fun close() = database.close()

    @Test
    fun firstStartFillsDatabaseFromBundledFilesAndSecondStartLeavesIt() {
        start()

        assertEquals(3, onIo { ticketDao().getTicketsCount().blockingGet() })
        assertEquals(120, onIo { questionDao().getQuestionsCount().blockingGet() })
        val topics = onIo { topicDao().getTopics().blockingGet() }
        assertEquals(5, topics.size)
        assertTrue(topics.all { it.questionsCount == 24 })
        val question = onIo { questionDao().getQuestionsByTicketId(1).blockingGet() }.first { it.id == "1_2" }
        assertEquals("Дорожные знаки", question.topicTitle)
        assertEquals(3, question.answers.size)
        assertEquals(24, onIo { questionDao().getDifficultQuestions().blockingGet() }.size)
        assertEquals(3, Settings(app).dbCurrentVersion)

        // A first fill would clear the mark, a refresh would restore the text: the up-to-date start does neither.
        val marked = question.copy(text = "edited", isFavorite = true)
        onIo { questionDao().insertQuestions(listOf(marked)) }
        start()

        assertEquals(120, onIo { questionDao().getQuestionsCount().blockingGet() })
        assertEquals(listOf(marked), onIo { questionDao().getFavoriteQuestions().blockingGet() })
    }

    @Test
    fun startWithOlderDataVersionRefreshesQuestionTexts() {
        start()
        val stored = onIo { questionDao().getQuestions().blockingGet() }
        onIo { questionDao().insertQuestions(stored.map { it.copy(text = "old", isFavorite = it.id == "2_5") }) }
        Settings(app).dbCurrentVersion = 1

        start()

        val refreshed = onIo { questionDao().getQuestions().blockingGet() }
        assertEquals(stored.map { it.text }, refreshed.map { it.text })
        assertEquals(listOf("2_5"), refreshed.filter { it.isFavorite }.map { it.id })
        assertEquals(3, Settings(app).dbCurrentVersion)
    }
}
