/*
 * Checks the profile section of the main screen against the real database and the Settings
 * preferences the app itself uses. fillStatistics writes tickets, questions and answer records
 * through the DAOs, and openProfile builds AppActivity through its full lifecycle, keeping the
 * controller in screen so a test can pause and resume it, then waits until statistics are drawn.
 * Buttons are pressed with click, which idles the main looper so started activities and dialogs
 * can be read from the shadow's queue. The offer screens are built directly after
 * Billing.initialize, and their analytics events are compared in the order they were logged.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import com.quiz.apps.exam.pdd.kz.database.dto.model.StringList
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileContainerFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TopicsFragment
import com.quiz.apps.exam.pdd.kz.idleUntil
import com.quiz.apps.exam.pdd.kz.nextStarted
import com.quiz.apps.exam.pdd.kz.onIo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The profile section as the main screen shows it (statistics, the screens it opens, the exam,
 * settings, reset) and its offer screens with their purchase flow, which the store answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Settings over the same application the screens use, so the tests can set preferences before
     * a screen opens and read what the screen stored.
     */
    private val settings = Settings(app)

    /**
     * Only the id and the favourite flag differ between the questions built here; every other
     * field is the same.
     */
    private fun question(id: String, favorite: Boolean = false) =
        QuestionDto(id, 1, 1, "Тема", false, favorite, "Вопрос $id", 1, null, StringList(listOf("Да", "Нет")))

    /** Two tickets (the first done), four questions (one a favourite), three answered right, one wrong. */
    private fun fillStatistics() = onIo {
        // The profile counts the first ticket as done and the second not, which the statistics
        // test reads as 1 of 2.
        ticketDao().insertTickets(listOf(TicketDto(1, 33), TicketDto(2, 10)))
        questionDao().insertQuestions((1..4).map { question("$it", favorite = it == 1) })
        // blockingAwait makes each insert complete before the block returns, so the profile reads
        // the final counts rather than partial ones.
        listOf("1", "2", "3").forEach { correctQuestionDao().insertQuestion(CorrectQuestionDto(it)).blockingAwait() }
        incorrectQuestionDao().insertQuestion(IncorrectQuestionDto("4")).blockingAwait()
    }

    /**
     * Kept so a test can drive the same activity through later lifecycle steps.
     */
    private lateinit var screen: ActivityController<AppActivity>

    /** The main screen, which opens on the profile section, once its statistics are shown. */
    private fun openProfile(): AppActivity {
        screen = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = screen.get()
        // The wrong-answer view stays empty until statistics load, so any text in it marks the
        // screen as ready.
        idleUntil { activity.findViewById<TextView>(R.id.profileIncorrectAnswersView)?.text?.isNotEmpty() == true }
        return activity
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs whatever the click posted, such as fragment transactions, dialogs or
        // activity starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.progressSubtitle(id: Int) =
        findViewById<View>(id).findViewById<TextView>(R.id.progressSubtitleView).text.toString()

    /**
     * Pops the next started intent and returns its mode extra only when it targets QuizActivity;
     * any other start, or none, gives null.
     */
    private fun Activity.startedQuizMode(): String? = shadowOf(this).nextStartedActivity
        ?.takeIf { it.component?.className == QuizActivity::class.java.name }
        ?.getStringExtra("MODE_TYPE_EXTRA")

    private fun openSettings(): AppActivity = openProfile().apply {
        // Settings is a toolbar menu item, so it is triggered through the menu; the wait lasts
        // until the settings screen's reset button exists.
        findViewById<Toolbar>(R.id.profileToolbar).menu.performIdentifierAction(R.id.profileSettingsItem, 0)
        idleUntil { findViewById<View>(R.id.settingsDeleteStatisticsButton) != null }
    }

    /** The app's offer events; the mediation logs its ad events beside them, from its own thread. */
    private fun loggedEvents() = FirebaseAnalytics.getInstance(app).events.let { synchronized(it) { it.filter { name -> "offer" in name } } }

    @Test
    fun statisticsShowAnswersTicketsAndReadiness() {
        fillStatistics()
        with(openProfile()) {
            assertEquals("1", findViewById<TextView>(R.id.profileIncorrectAnswersView).text.toString())
            // Three right answers out of four stored questions are shown as 3/4.
            assertEquals("3/4", progressSubtitle(R.id.profileQuestionsProgressView))
            assertEquals("1 /2", progressSubtitle(R.id.profileTicketsProgressView))
            // Readiness shows 75%, the same share as the three right answers of four questions.
            assertEquals("75%", progressSubtitle(R.id.profileProgressView))
        }
    }

    @Test
    fun emptyDatabaseShowsZeroReadinessAndOpensNoEmptyQuiz() {
        with(openProfile()) {
            assertEquals("0%", progressSubtitle(R.id.profileProgressView))
            // With no wrong answers and no favourites neither button starts anything, so no empty
            // quiz opens.
            click(R.id.profileIncorrectAnswersButton)
            click(R.id.profileFavoritesButton)
            assertNull(shadowOf(this).nextStartedActivity)
        }
    }

    @Test
    fun errorsAndFavouritesOpenTheirQuiz() {
        fillStatistics()
        with(openProfile()) {
            // Each button starts QuizActivity with its own mode: errors for wrong answers,
            // favorites for marked questions.
            click(R.id.profileIncorrectAnswersButton)
            assertEquals("ERRORS", startedQuizMode())
            click(R.id.profileFavoritesButton)
            assertEquals("FAVORITES", startedQuizMode())
        }
    }

    @Test
    fun trainAndModesShowTopicsAndGamesInTheProfileSection() {
        with(openProfile()) {
            // The profile lives inside a container fragment whose child manager holds the screen
            // shown in containerLayout.
            val container = supportFragmentManager.fragments.filterIsInstance<ProfileContainerFragment>().single()
            fun shown() = container.childFragmentManager.findFragmentById(R.id.containerLayout)
            click(R.id.profileTrainButton)
            assertTrue(shown() is TopicsFragment)
            // Back inside the container returns to the profile before the modes button is tapped.
            container.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            click(R.id.profileModesButton)
            assertTrue(shown() is GamesFragment)
        }
    }

    @Test
    fun examAsksOnceThenStartsStraightAway() {
        with(openProfile()) {
            click(R.id.profileExamButton)
            // The first exam start asks first: only a dialog appears until its confirm button is
            // tapped.
            assertNull(shadowOf(this).nextStartedActivity)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.examConfirmButton).performClick()
            assertEquals("EXAM", startedQuizMode())
            assertEquals(1L, settings.examsRunningCount)
            // Taking the activity through pause, stop, restart and resume checks that the
            // confirmation dialog does not come back.
            screen.pause().stop().restart().resume()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // From the second time on the exam starts without asking, and the running count goes
            // from 1 to 2.
            click(R.id.profileExamButton)
            assertEquals("EXAM", startedQuizMode())
            assertEquals(2L, settings.examsRunningCount)
        }
    }

    @Test
    fun settingsSwitchesStoreTheirChoiceAndBackReturnsToTheProfile() {
        with(openSettings()) {
            // Each click toggles one switch and its value is read back from Settings: the
            // after-questions switch turns showing after each question off, the after-question
            // switch turns it back on.
            click(R.id.settingsShowingCorrectAnswerAfterQuestionsButton)
            assertFalse(settings.needShowingCorrectAnswerAfterQuestion)
            click(R.id.settingsShowingCorrectAnswerAfterQuestionButton)
            assertTrue(settings.needShowingCorrectAnswerAfterQuestion)
            click(R.id.settingsConfirmExitFromTicketButton)
            assertFalse(settings.needConfirmExitFromTicket)
            // The toolbar's only ImageButton is its back arrow; the wait ends once the settings
            // screen is gone and the profile toolbar is back.
            val toolbar = findViewById<Toolbar>(R.id.settingsToolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
            idleUntil { findViewById<View>(R.id.settingsToolbar) == null && findViewById<View>(R.id.profileToolbar) != null }
        }
    }

    @Test
    fun resetClearsStatisticsAndPreferencesThenStartsAgain() {
        fillStatistics()
        // A nonzero exam count lets the test check that reset clears preferences as well as the
        // database.
        settings.increaseExamsRunningCount()
        with(openSettings()) {
            click(R.id.settingsDeleteStatisticsButton)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // After the reset the app starts again from the launcher and the main screen finishes.
            assertEquals(StartActivity::class.java.name, nextStarted(this).component!!.className)
            assertTrue(isFinishing)
        }
        // Every table the statistics read is empty after the reset: right answers, wrong answers,
        // favourites and completed tickets.
        onIo {
            assertEquals(0, correctQuestionDao().getQuestions().blockingGet().size)
            assertEquals(0, incorrectQuestionDao().getQuestions().blockingGet().size)
            assertEquals(0, questionDao().getFavoriteQuestions().blockingGet().size)
            assertEquals(0, ticketDao().getCompletedTickets().blockingGet().size)
        }
        assertEquals(0L, settings.examsRunningCount)
    }

    @Test
    fun settingsLinksStartShareMailStoreWebAndFullVersion() {
        with(openSettings()) {
            // next pops the next started intent; chosen unwraps the intent a chooser carries in
            // EXTRA_INTENT.
            fun next(): Intent = shadowOf(this).nextStartedActivity
            fun chosen(): Intent = next().getParcelableExtra(Intent.EXTRA_INTENT)!!
            click(R.id.settingsShareAppButton)
            // The shared text ends with an id parameter holding this package's name.
            assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=${app.packageName}"))
            click(R.id.settingsWriteToDevButton)
            assertEquals("support@devstudio.example", chosen().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            click(R.id.settingsRateAppButton)
            // Rating opens the store page for this package directly, without a chooser.
            assertEquals("market://details?id=${app.packageName}", next().dataString)
            click(R.id.settingsGoToPrivacyButton)
            assertEquals("https://policies.example/privacy-policy-and-terms-of-use.html", next().dataString)
            click(R.id.settingsPurchaseFullVersionButton)
            // The full-version button opens the same offer screen as the profile's pro button.
            assertEquals(FullVersionActivity::class.java.name, next().component!!.className)
        }
    }

    @Test
    fun examTimerCountsDownTheDayAfterTheLastExam() {
        // The last exam was 2 hours ago, so 24 − 2 = 22 hours remain; the pattern also allows
        // 21:59 with any seconds, for time passing while the screen starts.
        settings.lastExamTime = System.currentTimeMillis() - 2 * 60 * 60 * 1000L
        val activity = Robolectric.buildActivity(ExamTimerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.findViewById<TextView>(R.id.examTimerValue).text.toString()
        // The shown text is the failure message, so a mismatch reports what the timer displayed.
        assertTrue(shown, Regex("21:59:\\d\\d|22:00:00").matches(shown))
        assertTrue(loggedEvents().contains("time_offer_view"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun examTimerClosesWhenNoWaitIsLeft() {
        // 25 hours ago is past the one-day wait, so nothing is left to count and the screen
        // finishes itself.
        settings.lastExamTime = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        val activity = Robolectric.buildActivity(ExamTimerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** Billing as the start sets it up: a client of the store, which sells nothing here. */
    private fun <T : FragmentActivity> buyOn(type: Class<T>, buyButton: Int, intent: Intent? = null): T {
        Billing.initialize(app)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The buy click runs on an idled looper, so the purchase flow has started before the
        // caller checks events.
        activity.click(buyButton)
        return activity
    }

    @Test
    fun proButtonOpensTheFullVersionWhoseBuyStartsThePurchaseWhichEndsUnpaid() {
        val profile = openProfile()
        profile.click(R.id.profileProButton)
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(FullVersionActivity::class.java.name, intent.component!!.className)
        // Only events logged after this point are compared, so those logged before do not count.
        val before = loggedEvents().size
        assertFalse(buyOn(FullVersionActivity::class.java, R.id.fullVersionBuyButton, intent).isFinishing)
        // A last exam just now leaves a full day to wait, so the timer screen stays open for its
        // buy button.
        settings.lastExamTime = System.currentTimeMillis()
        assertFalse(buyOn(ExamTimerActivity::class.java, R.id.examTimerBuyButton).isFinishing)
        // Each offer screen logs its view on opening and its purchase start on the buy click, in
        // this order.
        assertEquals(
            listOf("main_offer_view", "main_offer_purchase_start", "time_offer_view", "timer_offer_purchase_start"),
            loggedEvents().drop(before)
        )
        // The store answers unpaid, so neither offer screen finishes and the full version stays
        // locked.
        assertFalse(settings.isFullVersionPurchased)
    }

    @Test
    fun discountBuyStartsThePurchaseAndBackGoesToTheStart() {
        val activity = buyOn(PurchasePromoActivity::class.java, R.id.discountFullVersionBuyButton)
        // The promo screen's view and purchase-start events are the last two logged.
        assertTrue(loggedEvents().takeLast(2) == listOf("discount_offer_view", "discount_offer_purchase_start"))
        assertFalse(settings.isFullVersionPurchased)
        activity.click(R.id.discountFullVersionBackButton)
        // Back from the promo screen starts the launcher and finishes the promo.
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
