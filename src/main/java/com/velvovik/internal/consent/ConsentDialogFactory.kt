/*
 * Builds the non-cancelable consent dialog, first trying Material's BottomSheetDialog through
 * reflection so that the Material library is needed only at runtime. If any step of that throws,
 * it falls back to FallbackConsentDialog with the same settings: not cancelable, the consent
 * layout, not draggable and state 3. createPlatform gives ConsentFlowController the UMP-backed
 * platform, and the controller catches any Exception from it.
 */
package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context
import androidx.annotation.DoNotInline
import com.velvovik.sdk.android.R
import unnamed.FallbackConsentDialog

object ConsentDialogFactory {

    fun createConsentDialog(context: Context): Dialog {
        // Catching Throwable covers a missing Material class, a missing method and the
        // NullPointerException from behavior!!, so every failure ends in the fallback dialog.
        try {
            return createBottomSheetDialog(context)
        } catch (e: Throwable) {
            // Fallback when the Material BottomSheetDialog cannot be created
            return FallbackConsentDialog(context).apply {
                setCancelable(false)
                isFallback = true
                setContentView(R.layout.cas_consent_layout)
                behavior.isDraggable = false
                behavior.state = 3 // expanded
            }
        }
    }

    @Throws(Throwable::class)
    fun createBottomSheetDialog(context: Context): Dialog {
        // Material BottomSheetDialog through reflection
        val dialogClass = Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog")

        // Each reflective call is looked up with a primitive parameter type, so the method
        // signatures must match exactly or getMethod throws.
        val dialog = dialogClass.getConstructor(Context::class.java).newInstance(context) as Dialog
        dialogClass.getMethod("setCancelable", Boolean::class.javaPrimitiveType).invoke(dialog, false)
        dialogClass.getMethod("setDismissWithAnimation", Boolean::class.javaPrimitiveType).invoke(dialog, true)
        dialogClass.getMethod("setContentView", Int::class.javaPrimitiveType).invoke(dialog, R.layout.cas_consent_layout)
        val behavior = dialogClass.getMethod("getBehavior").invoke(dialog)
        // The result of getBehavior must not be null; if it is, the NPE falls through to the
        // caller's fallback.
        val behaviorClass = behavior!!.javaClass
        behaviorClass.getMethod("setDraggable", Boolean::class.javaPrimitiveType).invoke(behavior, false)
        behaviorClass.getMethod("setState", Int::class.javaPrimitiveType).invoke(behavior, 3) // expanded
        return dialog
    }

    @DoNotInline
    fun createPlatform(context: Context): ConsentPlatform {
        return ConsentFormPlatform(context)
    }
}
