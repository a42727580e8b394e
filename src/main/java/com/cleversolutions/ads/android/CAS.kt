/*
 * Singleton holding the global settings and targeting objects, created when the object is first
 * used, and the manager recorded after a build. buildManager hands out builders whose initialize
 * produces a MediationManager. manager has an internal setter, so only code in this module records
 * it.
 */
package com.cleversolutions.ads.android

import android.app.Activity
import android.app.Application
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdsSettings
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.TargetingOptions
import com.velvovik.internal.impl.AdsSettingsImpl
import com.velvovik.internal.impl.CASManagerBuilder
import com.velvovik.mediation.ContextService

/**
 * Entry point of the mediation: the shared settings, the last registered manager and the builder
 * of new managers.
 */
object CAS {

    /**
     * JvmStatic lets Java call CAS.getSettings() directly instead of going through INSTANCE.
     */
    @JvmStatic
    val settings: AdsSettings = AdsSettingsImpl()

    /**
     * The manager registered last, null until one is built.
     */
    @JvmStatic
    var manager: MediationManager? = null
        internal set

    @JvmStatic
    val targetingOptions = TargetingOptions()

    /**
     * Each call returns a new builder, so values given to one builder do not carry over to the
     * next.
     */
    @JvmStatic
    fun buildManager(): ManagerBuilder = CASManagerBuilder()

    @JvmStatic
    fun getSDKVersion(): String = "3.5.0"

    /**
     * Collects the settings of one manager; each with* call returns this builder, initialize
     * creates the manager (or returns the one already made for that ID).
     */
    interface ManagerBuilder {
        fun withTestAdMode(enable: Boolean): ManagerBuilder

        fun withCasId(casId: String): ManagerBuilder

        fun withManagerId(managerId: String): ManagerBuilder

        fun withUserID(userID: String): ManagerBuilder

        fun withMediationExtras(key: String, value: String): ManagerBuilder

        fun withConsentFlow(flow: ConsentFlow): ManagerBuilder

        fun withCompletionListener(listener: InitializationListener): ManagerBuilder

        /**
         * flags is a mask of AdType.toFlag bits: Banner and Interstitial together are 1 | 2 = 3.
         */
        fun withEnabledAdTypes(flags: Int): ManagerBuilder

        fun withAdTypes(vararg adTypes: AdType): ManagerBuilder

        fun withFramework(name: String, version: String): ManagerBuilder

        fun initialize(activity: Activity): MediationManager

        fun initialize(application: Application): MediationManager

        fun initialize(contextService: ContextService): MediationManager
    }
}
