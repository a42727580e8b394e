/*
 * Activity base with one fragment container. It puts the initial fragment in once, and routes show
 * and add through the FragmentManager helpers shared in IContainer. Its back callback is
 * registered with the dispatcher so that the shown fragment is asked first.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.kz.core.presentation.base.addToContainer
import com.quiz.apps.exam.pdd.kz.core.presentation.base.showInContainer
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment

/**
 * A screen made of fragments shown one at a time in the view R.id.containerLayout. On a first
 * start it shows getInitFragment() under INIT_FRAGMENT_TAG_KEY. Back goes first to the fragment
 * shown (SimpleFragment.onBackPressed); if that does not consume it, the fragment back stack is
 * popped, and with an empty stack the activity finishes.
 */
abstract class ContainerActivity : SimpleActivity(), IContainer {

    abstract val INIT_FRAGMENT_TAG_KEY: String

    /**
     * The layout must hold a view with the id R.id.containerLayout.
     */
    override val layoutId: Int = R.layout.frg_container

    abstract fun getInitFragment(): Fragment

    /**
     * Created enabled and registered in onCreate, so it receives Back presses while the activity
     * is at least started.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragment = supportFragmentManager.findFragmentById(R.id.containerLayout)
            if ((fragment as? SimpleFragment)?.onBackPressed() != true) {
                // Lets the next handler (back stack, then finishing) take this Back.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                // Turned back on right away, so the next Back again reaches the shown fragment
                // first. Left off, later presses would skip the fragment.
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Restored fragments are already in the container after a recreation.
        if (supportFragmentManager.findFragmentById(R.id.containerLayout) == null) {
            // Not added to the back stack, so Back from the initial fragment finishes the
            // activity. commit is asynchronous, so the fragment appears after onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLayout, getInitFragment(), INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
    }

    override fun show(fragment: Fragment, addToBackStack: Boolean) =
        supportFragmentManager.showInContainer(fragment, addToBackStack)

    override fun add(fragment: Fragment) = supportFragmentManager.addToContainer(fragment)
}
