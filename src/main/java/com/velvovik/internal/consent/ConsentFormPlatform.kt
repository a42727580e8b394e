/*
 * Presents consent through Google UMP and reports codes to ConsentFlowController.onPlatformResult.
 * The path is: showOn reuses a loaded form or calls requestConsentInfo; onConsentInfoUpdateSuccess
 * then either reports or loads a form; onConsentFormLoadSuccess calls showForm, and the dismiss
 * callback either reports 3 or goes back through onConsentInfoUpdateSuccess. Errors go through
 * handleError, which allows one retry per showOn.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.services.DebugSettings
import com.cleversolutions.ads.android.CAS
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormPlatform(context: Context) : ConsentPlatform(),
    ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * A loaded form is kept so the next showOn shows it without a new info request.
     */
    var consentForm: ConsentForm? = null
    /**
     * showOn resets this, so each showOn gets one retry.
     */
    private var retried = false
    val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    override fun checkStatus(): Int {
        val status = consentInformation.consentStatus
        // The status is read first, but autoShow always returns 0, which forces the UI path even
        // when consent was already obtained.
        if (autoShow) return 0

        // Without autoShow, OBTAINED gives 3 and NOT_REQUIRED gives 4. Any other status gives 0,
        // which means the form must be shown.
        return when (status) {
            ConsentInformation.ConsentStatus.OBTAINED -> 3
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> 4
            else -> 0
        }
    }

    override fun showOn(activity: Activity) {
        consentForm?.let {
            showForm(it, activity)
            return
        }

        retried = false
        requestConsentInfo(activity)
    }

    fun showForm(
        form: ConsentForm,
        activity: Activity?
    ) {
        // The checks run in order. A null Activity or a null window gives 12, and a destroyed
        // Activity gives 14, which the controller ignores when noUiContext is false.
        when {
            activity == null -> {
                DebugSettings.getConsentFlowController().apply {
                    if (DebugSettings.isDebug()) Log.println(
                        Log.DEBUG, "CAS.AI",
                        "$name: " + "Required Activity context to shown"
                    )
                }
                DebugSettings.getConsentFlowController().onPlatformResult(
                    this,
                    12
                )
            }
            activity.window == null -> {
                DebugSettings.getConsentFlowController().apply {
                    if (DebugSettings.isDebug()) Log.println(
                        Log.DEBUG, "CAS.AI",
                        "$name: " + "Cannot be shown on Activity with null windows"
                    )
                }
                DebugSettings.getConsentFlowController().onPlatformResult(
                    this,
                    12
                )
            }
            activity.isDestroyed -> {
                DebugSettings.getConsentFlowController().onPlatformResult(
                    this, 14
                )
            }
            else -> {
                // The cached form is cleared before it is shown, so the same form is never shown
                // twice.
                this.consentForm = null
                form.show(activity, this)
            }
        }
    }

    fun handleError(e: FormError): Boolean {
        DebugSettings.getConsentFlowController().apply {
            Log.println(Log.ERROR, "CAS.AI", "$name: " + e.message)
        }
        // Codes 2 and 4 return true only when noUiContext is false, and the caller retries once
        // per showOn. Any other error ends the flow with 10 and returns false.
        val errorCode = e.errorCode
        // Network error or time out can be retried
        if (!noUiContext && !retried && (errorCode == 2
                    || errorCode == 4)
        ) {
            retried = true
            return true
        }

        DebugSettings.getConsentFlowController().onPlatformResult(
            this,
            10
        )
        return false
    }

    fun requestConsentInfo(activity: Activity) {
        // Load TCF settings
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(
                DebugSettings.getRemoteSettings().underAgeOfConsent == 1
            )

        val testDevices: Set<String> = CAS.settings.testDeviceIDs
        // Debug settings with EEA geography are built only when testing is forced or test device
        // IDs exist. Otherwise null is passed.
        val debugSettings = if (DebugSettings.isForceTesting() || testDevices.isNotEmpty()) {
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(DebugSettings.isForceTesting())
                .apply {
                    for (device in testDevices) {
                        addTestDeviceHashedId(device)
                    }
                }
                .build()
        } else null

        val request = params.setConsentDebugSettings(debugSettings).build()
        // This object serves as both the success and the failure callback.
        consentInformation.requestConsentInfoUpdate(activity, request, this, this)
    }

    override fun onConsentInfoUpdateSuccess() {
        val status = consentInformation.consentStatus
        // The order matters. NOT_REQUIRED gives 4 first, then a missing form gives 5, then
        // obtained consent without autoShow gives 3. For example, autoShow true with OBTAINED and
        // a form available falls through to loading the form again.
        if (status == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            DebugSettings.getConsentFlowController().onPlatformResult(
                this,
                4
            )
        } else if (!consentInformation.isConsentFormAvailable) {
            DebugSettings.getConsentFlowController().onPlatformResult(
                this,
                5
            )
        } else if (!autoShow && status == ConsentInformation.ConsentStatus.OBTAINED) {
            DebugSettings.getConsentFlowController().onPlatformResult(
                this,
                3
            )
        } else {
            // The form is loaded with the service context, and showForm later uses the stored
            // activity.
            UserMessagingPlatform.loadConsentForm(
                DebugSettings.getContextService().context,
                this, this
            )
        }
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        if (handleError(error)) {
            // The retry repeats the info request on the stored Activity.
            requestConsentInfo(activity ?: return)
        }
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        consentForm = form
        showForm(form, activity)
    }

    override fun onConsentFormLoadFailure(error: FormError) {
        if (handleError(error)) {
            // The retry goes back through the status checks before loading the form again.
            onConsentInfoUpdateSuccess()
        }
    }

    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            // A dismissal caused by a destroyed Activity returns without reporting a result.
            if ("Activity is destroyed." == formError.message) return
            DebugSettings.getConsentFlowController().apply {
                Log.println(
                    Log.ERROR, "CAS.AI",
                    "$name: " + "Dismissed with error: " + formError.message
                )
            }
        }

        // If consent is now obtained, autoShow is cleared and 3 is reported. Otherwise the status
        // checks run again and may give 4, 5 or a reloaded form.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            autoShow = false
            DebugSettings.getConsentFlowController().onPlatformResult(this, 3)
        } else {
            onConsentInfoUpdateSuccess()
        }
    }
}
