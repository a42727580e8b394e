/*
 * Base for the app's screens. It connects three sources to a subclass: the application's
 * DiProvider for injection, the fragment arguments for setup, and the host hierarchy for reaching
 * an IContainer. Each new view goes through the same order: inject at attach, inflate layoutId,
 * read arguments, then set up views. The helpers only run their block when the wanted host exists,
 * so callers need no null checks.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.kz.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider

/**
 * Base fragment: injected from the application's DiProvider when attached, shows layoutId, and
 * once each view exists runs processArguments with its arguments and then setupViews.
 */
abstract class SimpleFragment : Fragment() {

    abstract val layoutId: Int

    /**
     * The dialog this screen shows last, kept so it is dismissed when the screen stops, as when
     * another screen opens over it.
     */
    var messageDialog: Dialog? = null

    abstract fun inject(diProvider: DiProvider)

    /**
     * Runs after the view is created, so the view can be used here.
     */
    open fun processArguments(bundle: Bundle?) {
    }

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    /**
     * Called when Back reaches this fragment in its container. Returns true if the fragment
     * consumed Back; the default consumes nothing.
     */
    open fun onBackPressed(): Boolean = false

    override fun onAttach(context: Context) {
        // Needs an application that implements DiApp, otherwise the cast throws
        // ClassCastException.
        inject((requireActivity().application as DiApp).diProvider)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is null when the fragment was created without a bundle, so processArguments
        // overrides must accept null.
        processArguments(arguments)
        setupViews(savedInstanceState)
    }

    override fun onStop() {
        // Does nothing when no dialog was stored.
        messageDialog?.dismiss()
        super.onStop()
    }

    /**
     * Runs block with the host activity when it is an AppCompatActivity (passed as receiver and
     * argument); does nothing otherwise or when detached.
     */
    fun getSupportActivity(block: AppCompatActivity.(AppCompatActivity) -> Unit) {
        (activity as? AppCompatActivity)?.let { it.block(it) }
    }

    /**
     * Runs block with the host activity; does nothing when the fragment is detached.
     */
    fun getActivity(block: FragmentActivity.(FragmentActivity) -> Unit) {
        activity?.let { it.block(it) }
    }

    /**
     * Runs block with the nearest container that hosts this fragment: the closest parent fragment
     * that is one, else the activity if it is one. Does nothing when there is none.
     */
    fun getContainer(block: IContainer.() -> Unit) {
        // The search starts at the direct parent fragment. For a fragment added straight to the
        // activity, parentFragment is null, so the loop is skipped and only the activity is tried.
        var parent = parentFragment
        // Walks up until it finds an IContainer or runs out of parents. For a fragment inside a
        // plain fragment that sits inside a container fragment, the block gets the grandparent.
        while (parent != null && parent !is IContainer) {
            parent = parent.parentFragment
        }
        ((parent ?: activity) as? IContainer)?.block()
    }
}
