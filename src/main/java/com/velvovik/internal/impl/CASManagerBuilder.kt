/*
 * Collects initialization options through chained setters that each store a value and return the
 * same builder, then turns them into a MediationManager. All three initialize overloads end in the
 * ContextService one. In a non-main process it returns a DemoMediationManager at once. Otherwise
 * it stores the context service and settles an empty CAS ID. It then either reuses a manager
 * already known under that ID, or applies consent-flow settings to this builder and constructs
 * MediationManagerImpl. The setters must run before initialize, because MediationManagerImpl reads
 * the ID, ad-type flags and listener from the builder when it is constructed.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.app.Application
import android.util.Log
import com.velvovik.internal.ErrorLogger
import com.velvovik.internal.services.ContextServiceImpl
import com.velvovik.internal.services.DebugSettings
import com.velvovik.internal.services.ThirdPartyLoader
import com.velvovik.mediation.ContextService
import com.velvovik.sdk.CASUtilities
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS

internal class CASManagerBuilder : CAS.ManagerBuilder {

    /**
     * Set by initialize(ContextService); initialize(Application) prefers it over a new
     * ContextServiceImpl, so a builder reused after one initialize keeps the earlier context.
     */
    var contextService: ContextService? = null
    /**
     * An empty value means no ID was given; initialize replaces it with "demo" in test mode and
     * rejects it otherwise.
     */
    var casId: String = ""
    var testAdMode = false
    var consentFlow: ConsentFlow? = null
    var completionListener: InitializationListener? = null
    // Banner, interstitial and rewarded flags
    var enabledAdTypes: Int = 7
    var userId: String = ""
    /**
     * Setting an existing key again overwrites its value.
     */
    var mediationExtras = HashMap<String, String>()
    var frameworkName: String? = null
    var frameworkVersion: String? = null

    override fun withTestAdMode(enable: Boolean): CAS.ManagerBuilder {
        testAdMode = enable
        return this
    }

    override fun withCasId(casId: String): CAS.ManagerBuilder {
        this.casId = casId
        return this
    }

    /**
     * Writes the same field as withCasId, so whichever of the two is called last wins.
     */
    override fun withManagerId(managerId: String): CAS.ManagerBuilder {
        this.casId = managerId
        return this
    }

    override fun withUserID(userID: String): CAS.ManagerBuilder {
        this.userId = userID
        return this
    }

    override fun withMediationExtras(key: String, value: String): CAS.ManagerBuilder {
        mediationExtras[key] = value
        return this
    }

    override fun withConsentFlow(flow: ConsentFlow): CAS.ManagerBuilder {
        consentFlow = flow
        return this
    }

    override fun withCompletionListener(listener: InitializationListener): CAS.ManagerBuilder {
        completionListener = listener
        return this
    }

    override fun withEnabledAdTypes(flags: Int): CAS.ManagerBuilder {
        enabledAdTypes = flags
        return this
    }

    /**
     * Replaces rather than extends the current flags: starting from 0, each type's flag is ORed
     * in. With Banner and Rewarded (1 and 4) the result is 5, and with no arguments every type is
     * disabled.
     */
    override fun withAdTypes(vararg adTypes: AdType): CAS.ManagerBuilder {
        enabledAdTypes = 0
        for (type in adTypes) {
            enabledAdTypes = enabledAdTypes or type.toFlag()
        }
        return this
    }

    override fun withFramework(name: String, version: String): CAS.ManagerBuilder {
        frameworkName = name
        frameworkVersion = version
        return this
    }

    override fun initialize(activity: Activity): MediationManager {
        // The activity's application and the activity itself are both handed to the context
        // service.
        return initialize(ContextServiceImpl(activity.application, activity))
    }

    override fun initialize(application: Application): MediationManager {
        return (contextService ?: ContextServiceImpl(application, null)).let { context ->
            initialize(context)
        }
    }

    override fun initialize(contextService: ContextService): MediationManager {
        val application = contextService.application
        if (!CASUtilities.isMainProcess(application)) {
            DebugSettings.settingsStore()
            Log.d("CAS.AI", "Second process initialized!\nThe second process could be created by services such as Yandex App Metric.\nThe code in the Application.onCreate() method runs for each processes.\nMake sure the third party libraries is initialized in the main process only.")
            DebugSettings.markSecondProcess()

            // A missing class is ignored silently; any other error is logged, and none of them
            // stops the method from returning.
            try {
                ThirdPartyLoader.find("Yandex").initMainFromSecondProcess(application)
            } catch (_: NoClassDefFoundError) {
            } catch (_: ClassNotFoundException) {
            } catch (e: Throwable) {
                ErrorLogger.logError(e, "Init second process: ", "CAS.AI", e)
            }

            // The returned manager uses whatever casId is set, even if empty, and no context
            // service is stored for this process.
            return DemoMediationManager(casId)
        }
        this.contextService = contextService
        DebugSettings.setContextService(contextService)

        if (casId.isEmpty()) {
            if (testAdMode) {
                casId = "demo"
            } else {
                Log.e("CAS.AI", "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
                val listener = completionListener
                // Without a listener the empty ID is fatal; with one, the listener gets a
                // placeholder manager and "Not registered ID", and that manager is returned.
                if (listener == null) {
                    throw RuntimeException("The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
                } else {
                    val manager = DemoMediationManager("Invalid")
                    listener.onCASInitialized(InitialConfiguration("Not registered ID", manager, null, false))
                    return manager
                }
            }
        }

        // A second initialize with the same ID does not build a new manager. The listener is
        // called now if the existing one has finished, or is queued on its initEvent otherwise.
        val current = DebugSettings.getManager(casId)
        if (current != null) {
            if (DebugSettings.isLogEnabled()) {
                Log.d("CAS.AI", "MediationManager with ID $casId already initialized")
            }
            completionListener?.let {
                if (current.initialized) {
                    it.onCASInitialized(current.createInitialConfiguration())
                } else {
                    current.initEvent.add(it)
                }
            }
            return current
        }

        // Consent settings are applied to this builder first, because the MediationManagerImpl
        // constructor reads its fields.
        DebugSettings.getConsentFlowController().applyFlowSettings(this)
        return MediationManagerImpl(this)
    }
}
