package unnamed

import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.internal.content.zb
import com.velvovik.internal.impl.ze

class BannerUpdateTask(
    val adView: ze,
    val oldContent: zb? = null,
    val error: AdError? = null,
    val reloadNow: Boolean = false,
    val withAdContent: zb? = null
) : Runnable {

    override fun run() {
        // Old content is handed zc(adView) before any outcome is applied.
        oldContent?.zc(adView)

        // With an error, the view either reloads or reports the failure, never both. Without one,
        // it applies withAdContent, else g, else nothing.
        if (error != null) {
            if (reloadNow) {
                adView.tryLoadAd()
            } else {
                adView.adListener?.onAdViewFailed(adView as CASBannerView, error)
            }
        } else {
            val content = withAdContent ?: adView.g
            if (content != null) {
                ze.`_access$applyNewAdContent`(adView, content)
            }
        }
    }
}
