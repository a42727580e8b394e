/*
 * Handles the reply to a show request for a native ad. It reads the reply's parameter object, then
 * either calls a() on the object that the ad's a() returns, or logs a failure reason under the
 * ad's e tag.
 */
package unnamed

import com.ironsource.sdk.utils.Logger
import java.util.Objects

private class NativeAdShowCallback(
    private val nativeAd: com.ironsource.sdk.nativeAd.g_2,
) : com.ironsource.sdk.controller.r_2.a_2 {

    override fun a(mvc: com.ironsource.sdk.controller.l_2.a_2): Unit {
        val nativeAd: com.ironsource.sdk.nativeAd.g_2 = nativeAd
        Objects.requireNonNull(nativeAd)

        val j = mvc
        // A null d() means no parameters came back; the code logs this and stops handling.
        val paramsMissing = j.d() == null

        if (paramsMissing) {
            Logger.i(nativeAd.e, "failed to handle show on native ad: missing params")
        } else {
            // A missing success key counts as false and takes the failure path. A missing reason
            // key is logged as the generic text "unexpected error".
            val result = j.d().optBoolean("success", false)

            if (result) {
                val a1: com.ironsource.sdk.nativeAd.h_2.a_2? = nativeAd.a()
                a1?.a()

            } else {
                val reason = j.d().optString("reason", "unexpected error")
                Logger.i(nativeAd.e, "failed to handle show on native ad: $reason")
            }
        }
        return Unit
    }


}
