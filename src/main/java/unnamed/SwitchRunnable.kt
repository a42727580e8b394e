/*
 * Puts many unrelated posted tasks into one Runnable. The constructor stores a target and an
 * integer kind, and run() casts the target to the type that kind expects and acts on it once. Most
 * branches forward to a static helper or make one call, such as destroying a WebView or stopping a
 * load. A few hold inline logic: rechecking requirements, loading a native ad, and applying a
 * full-version purchase. A target of the wrong type for its kind throws ClassCastException when
 * run.
 */
package unnamed

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewKt
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.g0
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter

/**
 * kind picks the branch in run(). Values 0 to 17 each have their own case, and any other value
 * falls to the last one.
 */
class SwitchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ViewKt.a(target as Function0<*>)
            1 -> com.applovin.impl.adview.activity.b.b_2.o(target as com.applovin.impl.adview.activity.b.b_2)
            2 -> com.applovin.impl.adview.activity.b.g_2.k(target as com.applovin.impl.adview.activity.b.g_2)
            3 -> (target as WebView).destroy()
            4 -> com.applovin.impl.sdk.g_2.k(target as com.applovin.impl.sdk.g_2)
            5 -> (target as com.applovin.impl.adview.d_2).stopLoading()
            6 -> MaxAdPlacer.b(target as MaxAdPlacer)
            7 -> (target as com.chartboost.sdk.impl.ec).requestLayout()
            8 -> {
                val owner = (target as RequirementsWatcher.b_2).`this$0`
                // Rechecks only when owner.g is non-null and owner.f has bit 0 or 1 set. For
                // example, f = 4 skips the check and f = 2 runs it.
                if (owner.g != null && (owner.f and 3) != 0) {
                    val newNotMetRequirements = owner.c.getNotMetRequirements(owner.a)
                    // The new value is stored and onRequirementsStateChanged is called only when
                    // it differs from the stored one, so a repeated run with unchanged state sends
                    // no callback.
                    if (owner.f != newNotMetRequirements) {
                        owner.f = newNotMetRequirements
                        owner.b.onRequirementsStateChanged(owner, newNotMetRequirements)
                    }
                }
            }
            9 -> com.inmobi.media.d7.b(target as com.inmobi.media.d7)
            10 -> com.inmobi.media.j1.f(target as com.inmobi.media.j1)
            11 -> com.inmobi.media.p5.e(target as com.inmobi.media.p5)
            12 -> com.inmobi.media.r5.b(target as com.inmobi.media.r5)
            // Unlike the other kinds, this target is a String.
            13 -> com.inmobi.media.x0.c(target as String)
            14 -> {
                val nativeAd = target as LevelPlayNativeAd
                // Lazily attach the native ad to its manager on the first load
                if (nativeAd.g.compareAndSet(false, true)) {
                    // compareAndSet lets only the first run try the attach. Later runs reuse
                    // whatever nativeAd.d holds, even null.
                    val loadManager = g0.o().i()
                    nativeAd.d = loadManager
                    if (loadManager != null) {
                        loadManager.a(nativeAd)
                        val placement = g0.o().o(nativeAd.a)
                        nativeAd.b = Placement(placement)
                    }
                }
                val manager = nativeAd.d
                if (manager != null) {
                    manager.a(nativeAd.b)
                } else {
                    nativeAd.c?.onAdLoadFailed(
                        nativeAd,
                        ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad")
                    )
                }
            }
            15 -> {
                val activity = target as AppActivity
                // Steps run in this order: the purchase is saved, section 0 opens, the fourth
                // bottom-bar item (index 3) and the quiz ad layout are hidden, a success snackbar
                // shows, and AdsManager is updated last.
                activity.settings.saveFullVersionPurchased()
                activity.navigator.openSection(0)
                activity.findViewById<BottomNavigationView>(R.id.appBottomBar).menu.getItem(3).isVisible = false
                val quizAdLayout = activity.findViewById<FrameLayout>(R.id.quizAdLayout)
                quizAdLayout.makeGone()
                val appBottomBar = activity.findViewById<BottomNavigationView>(R.id.appBottomBar)
                appBottomBar.showSnackbar(activity.getString(R.string.settings_purchase_success))
                AdsManager.setFullVersionPurchased()
            }
            16 -> `BannerAd$adPlayCallback$1`.a(target as BannerAd)
            17 -> `NativeAd$adPlayCallback$1`.d(target as NativeAd)
            else -> MRAIDPresenter.e(target as MRAIDPresenter)
        }
    }
}
