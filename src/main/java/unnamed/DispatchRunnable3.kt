/*
 * The integer code is set once in the constructor and is read only when run() executes. Each
 * branch first casts target to the type its code expects, so a mismatched target fails with
 * ClassCastException at run time, not when the runnable is built. Branches 0 to 9 each make a
 * single call or a short sequence of calls on the cast target.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.velvovik.mediation.MediationAdapter
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.vungle.ads.BannerAd

/**
 * Runs one of several deferred actions on [target], selected by [action].
 */
class DispatchRunnable3(
    @JvmField val target: Any,
    @JvmField val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val p = target as ComponentActivity
                p.invalidateMenu()
            }
            1 -> {
                val p = target as ContentLoadingProgressBar
                ContentLoadingProgressBar.d(p)
            }
            2 -> {
                val p = target as Context
                ProfileInstallerInitializer.c(p)
            }
            3 -> {
                val p = target as com.applovin.impl.adview.activity.b.e_2
                p.tj()
            }
            4 -> {
                val p = target as com.applovin.impl.adview.b_2
                com.applovin.impl.adview.b_2.s(p)
            }
            5 -> {
                val p = target as AppLovinCommunicatorMessage
                MessagingServiceImpl.b(p)
            }
            6 -> {
                val p = target as com.applovin.impl.sdk.a.f_2
                com.applovin.impl.sdk.a.f_2.a(p)
            }
            7 -> {
                val p = target as com.velvovik.adapters.vungle.d_2
                // reads d_2.y, which initializes d_2
                com.velvovik.adapters.vungle.d_2.y
                // Only when p.w is non-null is a view built from it; the result of loadAdToView,
                // called with p and p.size, is passed to p.a, and the new view is kept in p.x only
                // if p.view is non-null afterwards, so otherwise p.x keeps its old value.
                val nativeAd = p.w
                if (nativeAd != null) {
                    val adView = com.velvovik.adapters.vungle.e_2(nativeAd)
                    p.a(adView.loadAdToView(p, p.size))
                    if (p.view != null) {
                        p.x = adView
                    }
                }
            }
            8 -> {
                val p = target as MediationAdapter
                MediationAdapter.a(p)
            }
            9 -> {
                val p = target as TestSuiteActivity
                // reads TestSuiteActivity.e, which initializes TestSuiteActivity
                TestSuiteActivity.e
                // re-attach the web view to the container if it was detached
                if (p.mWebViewWrapper.c().parent == null) {
                    // The view returned by d() is removed before the view from c() is added with
                    // the layout params from p.a(), and then b() is called on the wrapper; adding
                    // a view that already has a parent would throw IllegalStateException, which is
                    // why this runs only when c() has no parent.
                    p.mContainer.removeView(p.mWebViewWrapper.d())
                    p.mContainer.addView(p.mWebViewWrapper.c(), p.a())
                    p.mWebViewWrapper.b()
                }
            }
            else -> {
                // Reached for every code outside 0 to 9, including negative values.
                val p = target as BannerAd
                com.vungle.ads.`BannerAd$adPlayCallback$1`.c(p)
            }
        }
    }
}
