/*
 * Runs StartActivity twice per test, with onIo reading and writing the Room database between runs.
 * It checks what the start's database step did: a fresh fill, no change when the stored version is
 * current, and a text refresh when the stored version is older.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.command

import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.kz.nextStarted
import com.quiz.apps.exam.pdd.kz.onIo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start's database step, as StartActivity runs it on the app's graph: the launcher moves on
 * once the command is done.
 */
@RunWith(RobolectricTestRunner::class)
class InitDatabaseCommandTest {

    private val settings = Settings(RuntimeEnvironment.getApplication())

    /**
     * Returns once the start screen has started its next screen; the intent itself is dropped.
     */
    private fun start() {
        nextStarted(Robolectric.buildActivity(StartActivity::class.java).setup().get())
    }

    @Test
    fun firstStartFillsDatabaseFromBundledFilesAndSecondStartLeavesIt() {
        start()

        // Bundled data: 3 tickets and 120 questions, in 5 topics of 24 each; 5 × 24 = 120, so the
        // topic counts add up to the question count.
        assertEquals(3, onIo { ticketDao().getTicketsCount().blockingGet() })
        assertEquals(120, onIo { questionDao().getQuestionsCount().blockingGet() })
        val topics = onIo { topicDao().getTopics().blockingGet() }
        assertEquals(5, topics.size)
        assertTrue(topics.all { it.questionsCount == 24 })
        val question = onIo { questionDao().getQuestionsByTicketId(1).blockingGet() }.first { it.id == "1_2" }
        assertEquals("Дорожные знаки", question.topicTitle)
        assertEquals(3, question.answers.size)
        assertEquals(24, onIo { questionDao().getDifficultQuestions().blockingGet() }.size)
        // Version 3 is stored after the fill; the second test sets 1 so that the next start sees
        // older data.
        assertEquals(3, settings.dbCurrentVersion)

        // A first fill would clear the mark, a refresh would restore the text: the up-to-date start does neither.
        val marked = question.copy(text = "edited", isFavorite = true)
        // Relies on insertQuestions overwriting the row with the same id, as the favourites check
        // after the second start confirms.
        onIo { questionDao().insertQuestions(listOf(marked)) }
        start()

        // Still 120: the second start added no duplicates.
        assertEquals(120, onIo { questionDao().getQuestionsCount().blockingGet() })
        assertEquals(listOf(marked), onIo { questionDao().getFavoriteQuestions().blockingGet() })
    }

    @Test
    fun startWithOlderDataVersionRefreshesQuestionTexts() {
        start()
        val stored = onIo { questionDao().getQuestions().blockingGet() }
        // Sets every text to old and marks only 2_5, so the refresh's effects on text and on
        // favourites can be told apart.
        onIo { questionDao().insertQuestions(stored.map { it.copy(text = "old", isFavorite = it.id == "2_5") }) }
        settings.dbCurrentVersion = 1

        start()

        val refreshed = onIo { questionDao().getQuestions().blockingGet() }
        // Texts are back to the bundled ones, the 2_5 mark is kept, and the version rises from 1
        // to 3.
        assertEquals(stored.map { it.text }, refreshed.map { it.text })
        assertEquals(listOf("2_5"), refreshed.filter { it.isFavorite }.map { it.id })
        assertEquals(3, settings.dbCurrentVersion)
    }
}
