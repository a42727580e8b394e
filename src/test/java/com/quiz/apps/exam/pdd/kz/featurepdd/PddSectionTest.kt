/*
 * Exercises the PDD section through the real screens. The lazily built activity starts the app,
 * taps the bottom bar's PDD item and idles the main looper, and every helper reads views from that
 * one activity. row scrolls a list before asking for a view holder, and click and tapBack idle
 * afterwards, so fragment transactions and list updates are applied before any assertion. The
 * tests walk from the sections list into lessons and PDF pages and back through each toolbar, then
 * check the fines list opened from the profile and the fines mapper on its own.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper.SanctionsModelMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.idleUntil
import com.quiz.apps.exam.pdd.kz.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PDD section from the program's start: the main screen's bottom bar opens it. */
@RunWith(RobolectricTestRunner::class)
class PddSectionTest {

    /** The main screen after a first start, on the PDD section (the reading mode counts 3 pages down before its ad). */
    private val activity by lazy {
        // JUnit makes a new test instance for each test, so the lazy delegate gives every test its
        // own start; the first helper call that touches activity triggers it.
        startApp().apply {
            findViewById<View>(com.quiz.apps.exam.pdd.kz.R.id.action_pdd).performClick()
            idle()
        }
    }

    /**
     * Runs everything already posted to the main looper, such as fragment commits and adapter
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    /** The row's view at position, scrolled into the list first. */
    private fun row(listId: Int, position: Int): View {
        // findViewHolderForAdapterPosition finds only bound holders, so the position is scrolled
        // in and the looper idled for the layout pass; the !! fails the test if the row is still
        // not bound.
        list(listId).scrollToPosition(position)
        idle()
        return list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun click(listId: Int, position: Int, textId: Int) {
        // The click goes to a child view of the row, since the row's listener sits on that text
        // view.
        row(listId, position).findViewById<View>(textId).performClick()
        idle()
    }

    private fun toolbar(id: Int) = activity.findViewById<Toolbar>(id)

    /** The toolbar's navigation (back) button, as the user taps it. */
    private fun tapBack(toolbarId: Int) {
        (0 until toolbar(toolbarId).childCount).map { toolbar(toolbarId).getChildAt(it) }
            .single { it is ImageButton }
            .performClick()
        // Idling lets the back navigation's fragment pop finish before the caller looks for the
        // previous screen's views.
        idle()
    }

    @Test
    fun sectionsListShowsTheFourSectionsThenTheRulesWhoseLessonOpensItsPage() {
        // Four section rows, one header row, then 26 rule rows, 31 in all; the header sits at
        // position 4 and the last rule at 4 + 26 = 30.
        assertEquals(4 + 1 + 26, list(R.id.pddItemsList).adapter!!.itemCount)
        assertEquals("Дорожные знаки", text(row(R.id.pddItemsList, 0), R.id.sectionItemTitleView))
        assertEquals("Штрафы", text(row(R.id.pddItemsList, 3), R.id.sectionItemTitleView))
        // The header's text comes from the string resource, so the check follows any translation
        // of it.
        assertEquals(activity.getString(R.string.pdd_title), text(row(R.id.pddItemsList, 4), R.id.headerTextView))

        // Position 30 is the last rules row; clicking its name opens the PDF screen for that rule.
        click(R.id.pddItemsList, 4 + 26, R.id.lessonItemNameView)

        assertEquals("ПДД", toolbar(R.id.pdfToolbar).title)
        assertEquals(1, activity.findViewById<PDFView>(R.id.pdfView).pageCount)
    }

    @Test
    fun sectionOpensItsLessonsAndTheToolbarGoesBack() {
        // Position 2 is the third section; its click replaces the sections list with that
        // section's lessons.
        click(R.id.pddItemsList, 2, R.id.sectionItemTitleView)

        assertEquals("Медицина", toolbar(R.id.lessonsToolbar).title)
        assertEquals(26, list(R.id.lessonsList).adapter!!.itemCount)
        assertEquals("26. Медицинская аптечка", text(row(R.id.lessonsList, 25), R.id.lessonItemNameView))

        // After back the lessons list is gone from the hierarchy and the sections list is shown
        // again with all 31 rows.
        tapBack(R.id.lessonsToolbar)
        assertEquals(null, activity.findViewById<View>(R.id.lessonsList))
        assertEquals(31, list(R.id.pddItemsList).adapter!!.itemCount)
    }

    @Test
    fun lessonOpensItsPdfPageWithAReadingModeInterstitialAndTheToolbarGoesBack() {
        click(R.id.pddItemsList, 1, R.id.sectionItemTitleView)
        click(R.id.lessonsList, 1, R.id.lessonItemNameView)

        assertEquals("Разметка", toolbar(R.id.pdfToolbar).title)
        assertEquals(1, activity.findViewById<PDFView>(R.id.pdfView).pageCount)
        // Reading mode starts 3 pages before its interstitial, so opening one page leaves the
        // countdown at 2 and shows no ad yet.
        assertEquals(2, AdsManager.readingModeAdCountdown)

        tapBack(R.id.pdfToolbar)
        assertEquals("Разметка", toolbar(R.id.lessonsToolbar).title)
    }

    @Test
    fun finesListOpensFromTheProfileWithTheBundledFinesAndTheToolbarGoesBack() {
        // The fines list belongs to the profile section, reached through the profile item and its
        // sanctions button.
        activity.findViewById<View>(com.quiz.apps.exam.pdd.kz.R.id.action_profile).performClick()
        activity.findViewById<View>(com.quiz.apps.exam.pdd.kz.featureprofile.R.id.profileSanctionsButton).performClick()
        // The fines load off the main thread; the wait ends once the adapter has rows, with a
        // missing list or adapter counted as 0 by the elvis before the comparison.
        idleUntil { list(R.id.sanctionsList)?.adapter?.itemCount ?: 0 > 0 }

        assertEquals(8, list(R.id.sanctionsList).adapter!!.itemCount)
        val first = row(R.id.sanctionsList, 0)
        assertEquals("Пункт 1", text(first, R.id.sanctionItemCodeView))
        assertEquals("Превышение скорости на небольшую величину.", text(first, R.id.sanctionItemTextView))
        // Every sanction in the value is followed by a newline, so a two-sanction fine ends in a
        // trailing newline.
        assertEquals("Предупреждение\nили штраф\n", text(first, R.id.sanctionItemValueView))

        tapBack(R.id.sanctionsToolbar)
        assertEquals(null, activity.findViewById<View>(R.id.sanctionsList))
        // Back from the fines list returns to the profile, whose sanctions button is shown again.
        assertTrue(activity.findViewById<View>(com.quiz.apps.exam.pdd.kz.featureprofile.R.id.profileSanctionsButton).isShown)
    }

    @Test
    fun finesWithoutSanctionsMapToAnEmptyLineInsteadOfFailingTheList() {
        val fines = SanctionsModelMapper().map(listOf(
            SanctionModel("1", " text ", emptyList()),
            SanctionModel("2", "text", listOf("a", "b"))
        ))

        // Each sanction gets a trailing newline, so [a, b] gives a, newline, b, newline, and an
        // empty list gives an empty string instead of an error.
        assertEquals(listOf("", "a\nb\n"), fines.map { it.sanctions })
        // The text is trimmed: the padded text of the first fine comes out without its spaces.
        assertEquals("text", fines[0].text)
    }
}
