package com.quiz.apps.exam.pdd.kz.featurepdd

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.quiz.apps.exam.pdd.kz.core.presentation.BottomBarHistoryManager
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper.SanctionsModelMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The application's graph as the PDD screens see it: resources and the PDD mediator. */
class PddTestApp : Application(), DiApp {
    override val diProvider = Proxy.newProxyInstance(
        DiProvider::class.java.classLoader, arrayOf(DiProvider::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "provideResources" -> resources
            "providePddMediator" -> PddMediatorImpl()
            else -> null
        }
    } as DiProvider
}

/** Hosts the PDD section as AppActivity does: a section history manager with Back going through it. */
class PddHostActivity : AppCompatActivity(), BottomBarHistoryManager.OnSelectedSectionChangedListener {
    private val sections = BottomBarHistoryManager(supportFragmentManager, CONTAINER_ID, this,
        arrayOf({ (application as DiApp).diProvider.providePddMediator().pddContainer }))

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.quiz.apps.exam.pdd.kz.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        sections.openSection(0)
    }

    override fun turnSectionOn(sectionNumber: Int) = sections.openSection(sectionNumber)

    override fun closeScreen() = finish()

    override fun onBackPressed() = sections.backSection()

    companion object {
        val CONTAINER_ID = View.generateViewId()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PddTestApp::class)
class PddSectionTest {

    private val activity = Robolectric.buildActivity(PddHostActivity::class.java).setup().get()

    /** Ads as on a first entry: the reading mode counts 3 pages down before its interstitial. */
    @Before
    fun firstEntry() {
        AdsManager.fullVersionPurchased = false
        AdsManager.interstitialBlocked = false
        AdsManager.readingModeAdCountdown = 3
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    /** The row's view at position, scrolled into the list first. */
    private fun row(listId: Int, position: Int): View {
        list(listId).scrollToPosition(position)
        idle()
        return list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun click(listId: Int, position: Int, textId: Int) {
        row(listId, position).findViewById<View>(textId).performClick()
        idle()
    }

    private fun toolbar(id: Int) = activity.findViewById<Toolbar>(id)

    /** The toolbar's navigation (back) button, as the user taps it. */
    private fun tapBack(toolbarId: Int) {
        (0 until toolbar(toolbarId).childCount).map { toolbar(toolbarId).getChildAt(it) }
            .single { it is ImageButton }
            .performClick()
        idle()
    }

    @Test
    fun sectionsListShowsTheFourSectionsThenTheRulesWhoseLessonOpensItsPage() {
        assertEquals(4 + 1 + 26, list(R.id.pddItemsList).adapter!!.itemCount)
        assertEquals("Дорожные знаки", text(row(R.id.pddItemsList, 0), R.id.sectionItemTitleView))
        assertEquals("Штрафы", text(row(R.id.pddItemsList, 3), R.id.sectionItemTitleView))
        assertEquals(activity.getString(R.string.pdd_title), text(row(R.id.pddItemsList, 4), R.id.headerTextView))

        click(R.id.pddItemsList, 4 + 26, R.id.lessonItemNameView)

        assertEquals("ПДД", toolbar(R.id.pdfToolbar).title)
        assertEquals(1, activity.findViewById<PDFView>(R.id.pdfView).pageCount)
    }

    @Test
    fun sectionOpensItsLessonsAndTheToolbarGoesBack() {
        click(R.id.pddItemsList, 2, R.id.sectionItemTitleView)

        assertEquals("Медицина", toolbar(R.id.lessonsToolbar).title)
        assertEquals(26, list(R.id.lessonsList).adapter!!.itemCount)
        assertEquals("26. Медицинская аптечка", text(row(R.id.lessonsList, 25), R.id.lessonItemNameView))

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
        assertEquals(2, AdsManager.readingModeAdCountdown)

        tapBack(R.id.pdfToolbar)
        assertEquals("Разметка", toolbar(R.id.lessonsToolbar).title)
    }

    @Test
    fun finesListShowsTheBundledFinesAndTheToolbarGoesBack() {
        // Opened as the profile section opens it: its container shows the mediator's fragment.
        val container = activity.supportFragmentManager.fragments.single() as ContainerFragment
        container.show((activity.application as DiApp).diProvider.providePddMediator().sanctionsFragment, true)
        for (attempt in 0 until 100) {
            idle()
            if (list(R.id.sanctionsList).adapter!!.itemCount > 0) break
            Thread.sleep(10)
        }

        assertEquals(8, list(R.id.sanctionsList).adapter!!.itemCount)
        val first = row(R.id.sanctionsList, 0)
        assertEquals("Пункт 1", text(first, R.id.sanctionItemCodeView))
        assertEquals("Превышение скорости на небольшую величину.", text(first, R.id.sanctionItemTextView))
        assertEquals("Предупреждение\nили штраф\n", text(first, R.id.sanctionItemValueView))

        tapBack(R.id.sanctionsToolbar)
        assertEquals(31, list(R.id.pddItemsList).adapter!!.itemCount)
    }

    @Test
    fun finesWithoutSanctionsMapToAnEmptyLineInsteadOfFailingTheList() {
        val fines = SanctionsModelMapper().map(listOf(
            SanctionModel("1", " text ", emptyList()),
            SanctionModel("2", "text", listOf("a", "b"))
        ))

        assertEquals(listOf("", "a\nb\n"), fines.map { it.sanctions })
        assertEquals("text", fines[0].text)
    }
}
