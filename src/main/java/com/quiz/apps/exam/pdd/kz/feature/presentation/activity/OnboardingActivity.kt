/*
 * Shows a three-page onboarding pager, records the first entry through Settings, and then hands
 * off to AppActivity. setupViews connects the pager to an adapter over the fixed items list. It
 * also gives the skip and next buttons listeners built with this activity and an integer argument.
 * finishOnboarding silences both buttons, starts AppActivity and closes this screen.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.kz.FeatureDaggerApp
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.SimpleActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.feature.di.AppFeatureComponent

import javax.inject.Inject

import unnamed.ExamTimerV2BackClickListener
import unnamed.BackNavigationListener
import unnamed.NoOpClickListener

class OnboardingActivity : SimpleActivity() {


    override val layoutId: Int = R.layout.activity_onboarding

    private val items = mutableListOf(
        OnboardingItem(
            R.drawable.onboarding_1,
            R.string.onboarding_title_1,
            R.string.onboarding_description_1
        ),
        OnboardingItem(
            R.drawable.onboarding_2,
            R.string.onboarding_title_2,
            R.string.onboarding_description_2
        ),
        OnboardingItem(
            R.drawable.onboarding_3,
            R.string.onboarding_title_3,
            R.string.onboarding_description_3
        )
    )

    private val adapter = PopulatePagesAdapter<OnboardingItem>(
        R.layout.onboarding_item_view,
        items
    )

    @Inject
    lateinit var settings: Settings

    /**
     * settings is lateinit, so injection must have run before this point, or reading it throws
     * UninitializedPropertyAccessException. saveFirstEntry runs on every call, including after the
     * activity is recreated.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        settings.saveFirstEntry()
        findViewById<ViewPager>(R.id.onboardingViewPager).adapter = adapter
        findViewById<MaterialButton>(R.id.onboardingSkipButton).setOnClickListener(ExamTimerV2BackClickListener(this, 2))
        findViewById<MaterialButton>(R.id.onboardingNextButton).setOnClickListener(BackNavigationListener(this, 1))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
    }

    /**
     * The passed diProvider is not used; the component is built from the application's own
     * provider. The application must therefore be a FeatureDaggerApp, or the cast throws
     * ClassCastException.
     */
    override fun inject(diProvider: DiProvider) {
        AppFeatureComponent.init((application as FeatureDaggerApp).diProvider).inject(this)
    }

    fun finishOnboarding() {
        // Both listeners are replaced before leaving, so later taps on these buttons no longer
        // reach the earlier listeners while the activity finishes.
        findViewById<MaterialButton>(R.id.onboardingSkipButton).setOnClickListener(NoOpClickListener)
        findViewById<MaterialButton>(R.id.onboardingNextButton).setOnClickListener(NoOpClickListener)
        AppActivity.start(this)
        finish()
    }
}
