/*
 * Shows the same day-long exam countdown as the first timer screen, but offers two purchases: the
 * full version and a single exam. setupViews reads Settings.lastExamTime to get the seconds left,
 * sets up both buy buttons, and then creates and starts a Timer. Its tick callback updates the
 * gauge and the H:MM:SS text. onDestroy cancels that Timer.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import at.grabner.circleprogress.CircleProgressView

import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter

import javax.inject.Inject

import unnamed.ExamTimerBuyClickListener
import unnamed.ExamTimerBuyClickListener2

class ExamTimerV2Fragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = ExamTimerV2Fragment()
    }

    @Inject
    lateinit var settings: Settings
    /**
     * This field is null until setupViews creates the Timer. It is held so that onDestroy can
     * cancel it.
     */
    private var timer: Timer? = null

    override val layoutId get() = R.layout.fragment_exam_timer_v2

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.examTimerBackButton).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The time is read once here. For an exam 30 minutes ago, (86400000 − 1800000) / 1000
        // gives 84600 seconds to wait.
        val systemTime = System.currentTimeMillis()
        // Seconds left until one day has passed since the last exam
        val timeToWait = (settings.lastExamTime + 86400000L - systemTime) / 1000

        // The maximum is one day in seconds. The tick callback sets the value to 86400 minus the
        // remaining seconds, so 84600 left shows as 1800.
        requireView().findViewById<CircleProgressView>(R.id.examTimerView).maxValue = 86400f
        requireView().findViewById<MaterialButton>(R.id.examTimerBuyButton).setOnClickListener(
            ExamTimerBuyClickListener(this, 0)
        )
        // The single-exam button buys one exam instead of the full version.
        requireView().findViewById<MaterialButton>(R.id.examTimerOneExamBuyButton).setOnClickListener(
            ExamTimerBuyClickListener2(this)
        )

        timer = Timer(timeToWait)
        // Each tick receives the remaining seconds. It looks the views up again through
        // requireView(), which throws if the fragment's view is gone.
        timer?.onTickAction = {
            requireView().findViewById<CircleProgressView>(R.id.examTimerView).value =
                (86400 - it).toFloat()
            requireView().findViewById<TextView>(R.id.examTimerValue).text =
                convertSecondsToHMmSs(it)
        }

        // When the wait ends, the screen closes through the activity's back handling.
        timer?.onFinishAction = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        timer?.start()
    }

    @SuppressLint("DefaultLocale")
    private fun convertSecondsToHMmSs(seconds: Long): String {
        // For example, 84600 gives s = 0, m = 30 and h = 23, which formats as "23:30:00". The % 24
        // on the hours keeps h below 24.
        val s  = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%d:%02d:%02d", h, m, s)
    }

}
