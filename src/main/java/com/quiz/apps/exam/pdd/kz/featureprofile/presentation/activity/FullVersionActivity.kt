/*
 * Shows the full version screen through FullVersionFragment and checks with BillingHelper for a
 * purchase on creation. When the helper reports one, the purchase is saved in Settings and the
 * activity just closes, going back to the previous screen. Unlike the other two offer activities,
 * it logs no analytics event and opens no other screen.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.FullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject

class FullVersionActivity : ContainerActivity() {

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    override val INIT_FRAGMENT_TAG_KEY = "FULL_VERSION_INIT_FRAGMENT_TAG_KEY"

    var billingHelper: BillingHelper? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingHelper = BillingHelper(this)
        // The purchase is stored before finish(), so the flag is already saved when the screen
        // underneath resumes.
        billingHelper?.checkAvailablePurchase {
            settings.saveFullVersionPurchased()
            finish()
        }
    }

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onDestroy() {
        // The helper is stopped before super.onDestroy(), and the safe call covers a helper that
        // was never created.
        billingHelper?.stop()
        super.onDestroy()
    }

    override fun getInitFragment(): FullVersionFragment {
        return FullVersionFragment.newInstance()
    }

    companion object {
        /**
         * Starts this screen with a plain explicit intent that carries no extras or flags.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, FullVersionActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
