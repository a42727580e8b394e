/*
 * Runs app startup: it sets the layout, initializes ads, injects dependencies, prepares billing
 * and checks purchases. It then executes the database init command and, when that emits on the
 * main thread, passes control to StartNavigationAction. Errors from the command go to ErrorIgnorer
 * and are dropped, and the subscription is kept so onDestroy can dispose it.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quiz.apps.exam.pdd.kz.FeatureDaggerApp
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.feature.di.AppFeatureComponent
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import unnamed.StartNavigationAction
import unnamed.StartupCallable

class StartActivity : AppCompatActivity() {

    private var disposable: Disposable? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var command: InitDatabaseCommand

    @Inject
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        AdsManager.initializeAds(this)
        val diProvider = (application as FeatureDaggerApp).diProvider
        val featureComponent = AppFeatureComponent.init(diProvider)
        // Injection must come before command is used below, because command and settings are
        // lateinit.
        featureComponent.inject(this)
        Billing.initialize(this)
        Billing.addIdProductNonConsumables(Billing.PRODUCT_ID_INAPP_FULL_VERSION)
        Billing.connection { Billing.checkingPurchases(StartupCallable(this, 1)); null }
        disposable = command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StartNavigationAction(this), ErrorIgnorer)
    }

    override fun onDestroy() {
        // Disposing stops the navigation callback from firing after the activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
