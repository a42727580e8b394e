/*
 * Base activity that fixes the order of onCreate: injection, platform creation, layout, then
 * setupViews.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider

/**
 * Base screen: on creation it injects itself from the application's DiProvider, shows layoutId
 * and then runs setupViews.
 */
abstract class SimpleActivity : AppCompatActivity() {

    /**
     * Resource id passed to setContentView.
     */
    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    /**
     * Runs once per creation, after the layout is set; savedInstanceState is null on a first start.
     */
    open fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before the fragment manager restores fragments that may need these members.
        inject((application as DiApp).diProvider)
        super.onCreate(savedInstanceState)
        // The layout is set before setupViews, so subclasses can look up their views there.
        setContentView(layoutId)
        setupViews(savedInstanceState)
    }
}
