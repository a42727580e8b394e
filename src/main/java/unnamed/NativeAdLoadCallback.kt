/*
 * Branches on the response's parameter object. When it is missing, or its success flag is false, a
 * failure text is passed on, with a generic error when no reason is given. When success is true,
 * adData is passed on.
 */
package unnamed

import com.ironsource.sdk.nativeAd.c_2
import com.ironsource.sdk.nativeAd.g_2

class NativeAdLoadCallback(val owner: g_2, val adData: c_2) : com.ironsource.sdk.controller.r_2.a_2 {
    override fun a(response: com.ironsource.sdk.controller.l_2.a_2) {
        if (response.d() == null) {
            owner.a()?.a("failed to load native ad: missing report params")
        } else if (response.d().optBoolean("success", false)) {
            owner.a()?.a(adData)
        } else {
            val reason = response.d().optString("reason", "failed to load native ad: unexpected error")
            owner.a()?.a(reason)
        }
    }
}
