package com.velvovik.internal.consent

import android.util.Log
import com.velvovik.internal.NamedComponent
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.impl.CASManagerBuilder
import com.velvovik.internal.services.DebugSettings
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.ConsentFlow
import com.google.android.ump.UserMessagingPlatform
import unnamed.ConsentDismissRunnable
import unnamed.ConsentDismissTask
import unnamed.FixedRateTask
import unnamed.PresentFlowTask

/**
 * Runs the consent flow. applyFlowSettings merges builder options into the pending flow, and
 * onDataLoaded takes the remote mode and either reports straight away or posts an automatic
 * presentation. presentFlow picks a platform: UMP when that library loads and mode is 2 or TCF
 * consents are stored, otherwise GdprConsentDialog. It then stores the platform, checks its
 * status, and either runs it on the main thread or reports. Platforms call back into
 * onPlatformResult, which retries or calls finishFlow. A non-null platform marks a flow in
 * progress.
 */
class ConsentFlowController : NamedComponent {

    /**
     * While this is set, presentFlow rejects new requests with 13. finishFlow clears it.
     */
    var platform: ConsentPlatform? = null
    /**
     * This is the pending automatic flow. onDataLoaded and presentFlow take it only once, and a
     * disabled builder flow drops it.
     */
    var flow: ConsentFlow? = ConsentFlow()
    var presenting = false
    var mode = 1 // 0 disables the flow, 2 forces Google UMP

    override fun getName(): String {
        return "Consent Flow"
    }

    fun dispatchResult(
        code: Int,
        listener: ConsentFlow.OnDismissListener?
    ) {
        // Only the log depends on debug mode, and the listener is notified either way.
        if (DebugSettings.isDebug()) {
            Log.println(
                Log.DEBUG, "CAS.AI", "$name: " + "Status: " + when (code) {
                    3 -> "obtained"
                    4 -> "not required"
                    5 -> "unavailable"
                    12 -> "failed without UI Context"
                    13 -> "failed due to another dialog already shown"
                    else -> "failed internal"
                }
            )
        }
        // The listener is called on the main thread, and a null listener means the result is only
        // logged.
        listener?.let {
            CASHandler.main(ConsentDismissRunnable(it, code, this))
        }
    }

    fun finishFlow(
        code: Int,
        listener: ConsentFlow.OnDismissListener?
    ) {
        // State is reset before the dismiss task is posted, so a presentFlow that runs after this
        // point is not rejected with 13.
        platform = null
        presenting = false
        CASHandler.post(ConsentDismissTask(code, this, listener))
    }

    internal fun applyFlowSettings(builder: CASManagerBuilder) {
        val currentFlow = flow ?: return

        val targetFlow = builder.consentFlow ?: return
        // Only non-null builder fields are copied. For example, a builder that sets just a privacy
        // URL keeps the existing listener.
        if (targetFlow.isEnabled) {
            if (targetFlow.dismissListener != null)
                currentFlow.withDismissListener(targetFlow.dismissListener)

            if (targetFlow.uiContext != null)
                currentFlow.withUIContext(targetFlow.uiContext)

            if (targetFlow.privacyPolicyUrl != null)
                currentFlow.withPrivacyPolicy(targetFlow.privacyPolicyUrl)
        } else {
            if (DebugSettings.isDebug())
                Log.println(Log.DEBUG, "CAS.AI", "$name: Auto present disabled")
            // Dropping the flow makes onDataLoaded return early, so nothing is shown
            // automatically.
            flow = null
        }
    }

    fun onDataLoaded(data: RemoteSettings) {
        mode = data.consentMode

        val initFlow = flow ?: return
        // The flow is cleared before the checks, so a second onDataLoaded does nothing.
        flow = null
        if (!initFlow.isEnabled) return

        // Mode 0 shows no UI. It reports 5 when remote settings say GDPR applies and 4 otherwise.
        if (mode == 0) {
            dispatchResult(
                if (DebugSettings.getRemoteSettings().isAppliesGDPR)
                    5
                else
                    4,
                initFlow.dismissListener
            )
        } else {
            if (DebugSettings.isDebug()) Log.println(
                Log.DEBUG, "CAS.AI",
                "$name: Presented automatically"
            )
            presenting = true
            CASHandler.main(PresentFlowTask(this, initFlow, 1))
        }
    }

    fun presentFlow(flow: ConsentFlow, autoShow: Boolean) {
        // Clearing the flow here stops onDataLoaded from presenting it again later.
        this.flow = null

        if (platform != null) {
            dispatchResult(
                13,
                flow.dismissListener
            )
            return
        }
        if (mode == 0) {
            // finishFlow gets a null listener here, so the caller's listener is notified only
            // once, through dispatchResult.
            finishFlow(5, null)
            dispatchResult(
                if (DebugSettings.getRemoteSettings().isAppliesGDPR)
                    5
                else
                    4,
                flow.dismissListener
            )
            return
        }


        var activity = flow.uiContext
        val attachToActivity: Boolean
        // An explicit uiContext sets attachToActivity to true. Otherwise the current Activity from
        // the context service is used, and it may be null.
        if (activity != null) {
            attachToActivity = true
            DebugSettings.rememberActivity(activity)
        } else {
            activity = DebugSettings.getContextService().activityOrNull
            attachToActivity = false
        }

        val appContext = activity?.applicationContext
            ?: DebugSettings.getContextService().contextOrNull
        // If there is neither an Activity nor a service context, nothing can be shown, so the
        // result is 12.
        if (appContext == null) {
            finishFlow(12, null)
            dispatchResult(
                12,
                flow.dismissListener
            )
            return
        }

        presenting = true

        // Try connect with Google UMP
        val platformClass = try {
            UserMessagingPlatform::class.java
        } catch (e: Throwable) {
            null
        }
        // UMP is used only when it is available and either mode is 2 or TCF vendor consents are
        // already stored. If construction throws an Exception, the simple dialog is used instead.
        val umpPlatform = if (platformClass != null && (mode == 2 || ConsentPreferences.hasTcfConsents())) {
            if (DebugSettings.isDebug()) Log.println(
                Log.DEBUG, "CAS.AI",
                "$name: Google User Messaging platform"
            )
            try {
                ConsentDialogFactory.createPlatform(appContext)
            } catch (e: Exception) {
                null
            }
        } else null

        val newPlatform = umpPlatform ?: run {
            if (DebugSettings.isDebug()) Log.println(
                Log.DEBUG, "CAS.AI",
                "$name: Simple GDPR platform"
            )
            GdprConsentDialog()
        }

        newPlatform.autoShow = autoShow
        newPlatform.dismissListener = flow.dismissListener
        newPlatform.privacyPolicyUrl = flow.privacyPolicyUrl
        newPlatform.activity = activity
        // This receives attachToActivity, so it is true only when the caller passed a uiContext.
        newPlatform.noUiContext = attachToActivity

        // set as current platform
        platform = newPlatform

        val result = newPlatform.checkStatus()
        // A status of 0 means UI is needed, and the platform Runnable is posted to the main
        // thread. Any other code is reported at once; for example, autoShow false with consent
        // already obtained reports 3.
        if (result == 0) {
            CASHandler.main(newPlatform)
        } else {
            newPlatform.reportResult(result)
        }
    }

    fun onPlatformResult(sender: ConsentPlatform, result: Int) {
        // Results from a platform that is no longer current are ignored.
        if (sender != platform) return

        // These retries apply only when the Activity came from the context service. Code 14 is
        // dropped so that onActivityDestroyed can move the platform, and code 12 is retried after
        // 500 ms.
        if (!sender.noUiContext) {
            // Activity destroyed
            if (result == 14) return
            // No UI context: retry on the same Activity later
            if (result == 12) {
                val activity = sender.activity
                if (activity != null) {
                    CASHandler.main(
                        500,
                        FixedRateTask(this, sender, activity, 0)
                    )
                    return
                }
            }
        }

        // Final result
        finishFlow(result, sender.dismissListener)
        // The references are cleared so the finished platform keeps neither the Activity nor the
        // listener.
        sender.activity = null
        sender.dismissListener = null
    }
}
