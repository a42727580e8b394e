package unnamed

import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.impl.BannerAdView

internal class BannerUpdateTask(
    val adView: BannerAdView,
    val oldContent: BannerContent? = null,
    val error: AdError? = null,
    val reloadNow: Boolean = false,
    val withAdContent: BannerContent? = null
) : Runnable {

    override fun run() {
        // Old content is detached from adView before any outcome is applied.
        oldContent?.detachFromContainer(adView)

        // With an error, the view either reloads or reports the failure, never both. Without one,
        // it applies withAdContent, else the view's current content, else nothing.
        if (error != null) {
            if (reloadNow) {
                adView.tryLoadAd()
            } else {
                adView.adListener?.onAdViewFailed(adView as CASBannerView, error)
            }
        } else {
            val content = withAdContent ?: adView.currentContent
            if (content != null) {
                adView.applyNewAdContent(content)
            }
        }
    }
}
