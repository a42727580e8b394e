package com.quiz.apps.exam.pdd.kz.core.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The application the base fragments inject from; the sections under test need nothing from it. */
class BaseTestApp : Application(), DiApp {
    override val diProvider = Proxy.newProxyInstance(
        DiProvider::class.java.classLoader, arrayOf(DiProvider::class.java)
    ) { _, _, _ -> null } as DiProvider
}

class ScreenFragment : SimpleFragment() {
    override val layoutId = R.layout.frg_container
    override fun inject(diProvider: DiProvider) {}
}

class SectionContainerFragment : ContainerFragment() {
    override val INIT_FRAGMENT_TAG_KEY = "TEST_INIT_FRAGMENT_TAG_KEY"
    override val initFragment: Fragment get() = ScreenFragment()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class BottomBarHistoryManagerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val containerId = View.generateViewId()
    private val closed = mutableListOf<Unit>()
    private val sections = arrayOfNulls<Fragment>(3)
    private lateinit var manager: BottomBarHistoryManager

    /** Wired as AppActivity wires it: turning a section on opens it in the manager. */
    private fun newManager() = BottomBarHistoryManager(
        activity.supportFragmentManager, containerId,
        object : BottomBarHistoryManager.OnSelectedSectionChangedListener {
            override fun turnSectionOn(sectionNumber: Int) = manager.openSection(sectionNumber)
            override fun closeScreen() { closed += Unit }
        },
        arrayOf(
            { SectionContainerFragment().also { sections[0] = it } },
            { ScreenFragment().also { sections[1] = it } },
            { ScreenFragment().also { sections[2] = it } }
        )
    ).also { manager = it }

    private fun section(position: Int) = sections[position]

    private fun shown() = activity.supportFragmentManager.fragments.single { !it.isHidden }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    init {
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        newManager()
    }

    @Test
    fun backReturnsThroughVisitedSectionsThenClosesTheScreen() {
        manager.openSection(0)
        manager.openSection(1)
        manager.openSection(2)
        manager.openSection(1)
        val second = shown()

        manager.backSection()
        assertSame(section(2), shown())
        manager.backSection()
        assertSame(section(0), shown())
        assertTrue(closed.isEmpty())
        manager.backSection()
        assertEquals(1, closed.size)

        // Each section keeps its one fragment.
        manager.openSection(1)
        assertSame(second, shown())
        assertEquals(3, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun sectionBackStackGoesFirstAndResetReturnsToItsFirstScreen() {
        manager.openSection(1)
        manager.openSection(0)
        idle()
        val container = section(0) as SectionContainerFragment
        val first = container.childFragmentManager.findFragmentById(R.id.containerLayout)
        container.show(ScreenFragment(), true)
        container.show(ScreenFragment(), true)
        idle()

        manager.backSection()
        idle()
        assertSame(container, shown())
        assertEquals(1, container.childFragmentManager.backStackEntryCount)

        manager.resetSection()
        idle()
        assertSame(first, container.childFragmentManager.findFragmentById(R.id.containerLayout))

        manager.backSection()
        assertFalse(container === shown())
    }

    @Test
    fun restoredStateKeepsTheHistory() {
        manager.openSection(2)
        manager.openSection(0)
        manager.openSection(1)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(manager.state) }.toByteArray()

        newManager().state = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as BottomBarHistoryManager.State
        assertSame(section(1), shown())
        manager.backSection()
        assertSame(section(0), shown())
        manager.backSection()
        assertSame(section(2), shown())
        assertTrue(closed.isEmpty())
    }
}
