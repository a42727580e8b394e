/*
 * Shows a consent dialog on an Activity and turns the user's choice into a numeric status for
 * ConsentPlatform. showOn builds the dialog through ConsentDialogFactory and fills it with
 * bindContent. It keeps the dialog in the dialog field only once show succeeds, and any failure is
 * reported as status 10 instead. Clicks on the accept or decline control go through onClick to
 * reportResult, which dismisses the dialog before passing the status to the superclass.
 * checkStatus answers without any UI, from DebugSettings privacy settings and stored TCF consents.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvovik.internal.services.DebugSettings
import com.velvovik.sdk.android.R

internal class GdprConsentDialog : ConsentPlatform(), View.OnClickListener {

    /**
     * Holds the dialog currently on screen; showOn replaces it and reportResult dismisses it.
     */
    var dialog: Dialog? = null

    /**
     * Wires the body text, the accept button and the decline control, and switches wording when
     * the privacy regulation is "ccpa". The accept button lookup uses !!, so a layout without that
     * button throws; called from showOn, this lands in the catch and reports status 10.
     */
    fun bindContent(dialog: Dialog, context: Context) {
        dialog.findViewById<TextView>(R.id.cas_consent_body)?.apply {
            val appName = context.packageManager.getApplicationLabel(context.applicationInfo)
            // An absent or empty privacyPolicyUrl falls back to a built-in link.
            val policy = privacyPolicyUrl.let {
                if (it == null || it.isEmpty()) "https://privacy.example/policy.html" else it
            }
            // From SDK 24 the overload taking a flags argument is used; older versions only have
            // the single-argument form, hence the deprecation suppression.
            @Suppress("DEPRECATION")
            text = if (Build.VERSION.SDK_INT >= 24)
                Html.fromHtml(
                    "$appName personalizes your advertising experience by showing you ads" +
                            " that our partners believe are more relevant and useful to you." +
                            " Refer to our <a href=\"$policy\">Privacy Policy</a> for details.",
                    32
                )
            else
                Html.fromHtml(
                    "$appName personalizes your advertising experience by showing you ads" +
                            " that our partners believe are more relevant and useful to you." +
                            " Refer to our <a href=\"$policy\">Privacy Policy</a> for details."
                )
            // Without LinkMovementMethod the privacy policy anchor would render but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.findViewById<Button>(R.id.cas_consent_accept)!!.apply {
            setOnClickListener(this@GdprConsentDialog)
            // Clearing the tint lets the button's own background show unchanged.
            backgroundTintList = null
        }
        dialog.findViewById<TextView>(R.id.cas_consent_decline)?.apply {
            setOnClickListener(this@GdprConsentDialog)
            if (DebugSettings.getPrivacySettings().regulation == "ccpa") {
                text = resources.getText(R.string.cas_consent_do_not_sell)
            }
        }
        // The agrees list always gets three rows; only the wording of the third row depends on
        // whether the regulation is "ccpa".
        dialog.findViewById<LinearLayout>(R.id.cas_consent_agrees)?.let {
            it.addView(
                createTextView(context, "You would like a personalized ad experience", R.drawable.cas_megaphone)
            )
            it.addView(
                createTextView(context, "You help to keep our content free for everyone", R.drawable.cas_heart)
            )
            if (DebugSettings.getPrivacySettings().regulation == "ccpa") {
                it.addView(
                    createTextView(context, "You authorize the sale or sharing of device information", R.drawable.cas_file)
                )
            } else {
                it.addView(
                    createTextView(context, "You authorize the store or access to device information", R.drawable.cas_file)
                )
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cas_consent_accept -> {
                // Disabling the pressed control keeps a second tap from reporting the result
                // twice.
                view?.isEnabled = false
                reportResult(1)
            }
            R.id.cas_consent_decline -> {
                view?.isEnabled = false
                reportResult(2)
            }
        }
    }

    override fun reportResult(status: Int) {
        // Dismissal happens before the superclass sees the status; the field itself is only
        // replaced by the next showOn.
        dialog?.dismiss()
        super.reportResult(status)
    }

    override fun showOn(activity: Activity) {
        // Any previous dialog is closed and forgotten before a new one is built, so at most one is
        // referenced.
        dialog?.dismiss()
        dialog = null
        try {
            val dialog = ConsentDialogFactory.createConsentDialog(activity)
            bindContent(dialog, activity)
            dialog.show()
            // Assigned only after show returns, so a failed build never leaves a half-made dialog
            // in the field.
            this.dialog = dialog
        } catch (error: Throwable) {
            Log.e("AdsSdk", "Create GDPR dialog failed: ${error.javaClass.name}", error)
            reportResult(10)
        }
    }

    /**
     * The checks run in this order: consentMode 1 gives 5, and with autoShow set the answer is 0.
     * Otherwise stored TCF consents give 3; if GDPR, CCPA or test mode applies, the stored
     * consentStatus is returned as is; in all other cases the answer is 4. Example: autoShow
     * false, no TCF consents, GDPR applies and consentStatus 2 returns 2.
     */
    override fun checkStatus(): Int {
        return if (DebugSettings.getPrivacySettings().consentMode == 1) {
            5
        } else if (!autoShow) {
            if (ConsentPreferences.hasTcfConsents())
                3
            else if (DebugSettings.getPrivacySettings().isAppliesGDPR()
                || DebugSettings.getPrivacySettings().isAppliesCCPA()
                || DebugSettings.isTestMode()
            ) {
                if (DebugSettings.getPrivacySettings().consentStatus != 0)
                    DebugSettings.getPrivacySettings().consentStatus
                else 0
            } else 4
        } else 0
    }

    companion object {
        /**
         * Builds one row of the agrees list: black text with the icon at the start edge and a 5 dp
         * gap converted to pixels with rounding. For example, density 2.625 gives 13.125 + 0.5 =
         * 13.625, which truncates to 13 px.
         */
        @JvmStatic
        fun createTextView(context: Context, text: String, iconResId: Int): TextView {
            return TextView(context).apply {
                this.text = text
                setTextColor(Color.BLACK)
                val density = context.resources.displayMetrics.density
                compoundDrawablePadding = (5 * density + 0.5f).toInt()
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
            }
        }
    }
}
