/*
 * Gives bottom sheets the same inject, inflate and setupViews sequence as SimpleFragment. It has
 * no processArguments step, no message dialog and no container lookup. The DiProvider comes from
 * the application, which must implement DiApp.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider

/**
 * A bottom sheet with the SimpleFragment lifecycle: injected when attached, shows layoutId, then
 * runs setupViews once its view exists.
 */
abstract class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException when the application is not a DiApp, so a bottom
        // sheet cannot run in a plain Application.
        inject((requireActivity().application as DiApp).diProvider)
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to container
     * itself. Attaching here as well would add it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }
}
