/*
 * Shows a countdown until one day has passed since the last exam, with a circular gauge, an
 * H:MM:SS readout and a full-version buy button. setupViews works out the remaining seconds from
 * Settings.lastExamTime, creates a Timer, attaches the tick and finish callbacks, and then starts
 * it. onDestroy cancels that Timer. When the wait ends, the finish callback closes the screen
 * through back dispatch.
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

class ExamTimerV1Fragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = ExamTimerV1Fragment()
    }

    @Inject
    lateinit var settings: Settings
    /**
     * This field is null until setupViews runs. It is kept so that onDestroy can cancel the same
     * instance that was started.
     */
    private var timer: Timer? = null

    override val layoutId get() = R.layout.fragment_exam_timer_v1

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

        // lastExamTime is in milliseconds because 86400000 ms are added to it. For an exam taken
        // one hour ago, (86400000 − 3600000) / 1000 gives 82800 seconds. Once a full day has
        // passed, the result is zero or negative.
        val systemTime = System.currentTimeMillis()
        // Seconds left until one day has passed since the last exam
        val timeToWait = (settings.lastExamTime + 86400000L - systemTime) / 1000

        // 86400 is the number of seconds in a day, and it matches the 86400 − it used in the tick
        // callback. The gauge therefore fills as the wait runs down: with 82800 seconds left, it
        // shows 3600 of 86400.
        requireView().findViewById<CircleProgressView>(R.id.examTimerView).maxValue = 86400f
        requireView().findViewById<MaterialButton>(R.id.examTimerBuyButton).setOnClickListener(
            ExamTimerBuyClickListener(this, 0)
        )

        timer = Timer(timeToWait)
        timer?.onTickAction = {
            requireView().findViewById<CircleProgressView>(R.id.examTimerView).value = (86400 - it).toFloat()
            requireView().findViewById<TextView>(R.id.examTimerValue).text = convertSecondsToHMmSs(it)
        }

        timer?.onFinishAction = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        timer?.start()
    }

    @SuppressLint("DefaultLocale")
    private fun convertSecondsToHMmSs(seconds: Long): String {
        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives s = 5, m = 2
        // and h = 1, which formats as "1:02:05". Minutes and seconds are zero-padded to two
        // digits, while hours are not padded.
        val s  = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%d:%02d:%02d", h, m, s)
    }

}
