/*
 * Hosts the quiz screen in a container layout that includes an ad slot. The companion start()
 * packs the mode name, an optional ticket id and an optional topic title into Intent extras, and
 * getInitFragment() reads them back to build QuizFragment. setupViews() either hides the ad slot
 * for a full-version user or shows an interstitial and adds a banner.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.android.CASBannerView
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType

class QuizActivity : ContainerActivity() {

    override val layoutId: Int = R.layout.frg_container_with_ad

    override val INIT_FRAGMENT_TAG_KEY: String = "QUIZ_INIT_FRAGMENT_TAG_KEY"

    override fun getInitFragment(): Fragment {
        val modeType = intent.getStringExtra(MODE_TYPE_EXTRA)
        // An absent ticket extra reads as -1, which becomes null below; start() omits the extra
        // when ticketId is null.
        val ticketId = intent.getLongExtra(TICKET_ID_EXTRA, -1)
        val topicTitle = intent.getStringExtra(TOPIC_TITLE_EXTRA)
        // The mode extra is required: a missing extra or an unknown name makes the !! throw
        // NullPointerException.
        val quizModeType = QuizModeType.getByName(modeType!!)
        val ticketIdNullable: Long? = if (ticketId == -1L) null else ticketId
        return QuizFragment.newInstance(quizModeType!!, ticketIdNullable, topicTitle)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val settings = Settings(this)
        // With the full version purchased, the ad frame is hidden and no ads are requested.
        if (settings.isFullVersionPurchased) {
            findViewById<FrameLayout>(R.id.quizAdLayout).makeGone()
        } else {
            AdsManager.showInterstitialBeforeQuiz(this)
            val casBannerView = CASBannerView(applicationContext)
            // The banner is built with the application context, given an adaptive size and
            // centered before it is added to the ad frame.
            casBannerView.setSize(AdSize.getAdaptiveBannerInScreen(applicationContext))
            casBannerView.gravity = Gravity.CENTER
            findViewById<FrameLayout>(R.id.quizAdLayout).addView(casBannerView)
        }
    }

    override fun inject(diProvider: DiProvider) {
    }

    companion object {
        private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"
        private const val TICKET_ID_EXTRA = "TICKET_ID_EXTRA"
        private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"

        /**
         * The mode is always stored, by enum name; a null ticketId or topicTitle leaves that extra
         * out, so the receiver reads -1 or null.
         */
        fun start(activity: Activity, modeType: QuizModeType, ticketId: Long? = null, topicTitle: String? = null) {
            val intent = Intent(activity, QuizActivity::class.java)
            intent.putExtra(MODE_TYPE_EXTRA, modeType.name)
            ticketId?.let {
                intent.putExtra(TICKET_ID_EXTRA, it)
            }
            topicTitle?.let {
                intent.putExtra(TOPIC_TITLE_EXTRA, it)
            }
            activity.startActivity(intent)
        }
    }
}
