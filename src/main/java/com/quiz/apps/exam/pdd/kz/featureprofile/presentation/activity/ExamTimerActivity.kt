/*
 * Hosts the exam timer offer. On creation it logs an analytics view event, shows
 * ExamTimerV1Fragment and asks BillingHelper about a purchase. If the helper calls back, the full
 * version is saved in Settings and the user goes straight to the exam screen. Activity results are
 * forwarded to the helper, and the helper is stopped in onDestroy.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.ExperimentsIds
import com.quiz.apps.exam.pdd.kz.core.ExperimentsValues
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV1Fragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject

class ExamTimerActivity : ContainerActivity() {

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    override val INIT_FRAGMENT_TAG_KEY = "EXAM_TIMER_INIT_FRAGMENT_TAG_KEY"

    /**
     * The helper is created in onCreate, and every use goes through a safe call, so nothing
     * happens while it is still null.
     */
    var billingHelper: BillingHelper? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(applicationContext)
            .logEvent("time_offer_view", null)

        billingHelper = BillingHelper(this)
        // On callback, the purchase is saved before navigation. finish() then removes this offer,
        // so Back from the exam screen does not return to it.
        billingHelper?.checkAvailablePurchase {
            settings.saveFullVersionPurchased()
            router.openExamScreen(this)
            finish()
        }

    }

    override fun inject(diProvider: DiProvider) {
        // Fills router and settings. Reading either lateinit field before this runs throws
        // UninitializedPropertyAccessException.
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }

    override fun getInitFragment(): ExamTimerV1Fragment {
        // Both branches return the same fragment, so the ONE_EXAM experiment value does not change
        // what is shown.
        return when (settings.get(ExperimentsIds.ONE_EXAM)) {
            ExperimentsValues.ONE_EXAM_WITHOUT_PURCHASE -> {
                ExamTimerV1Fragment.newInstance()
            }
            else -> {
                ExamTimerV1Fragment.newInstance()
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ExamTimerActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
