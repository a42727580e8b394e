/*
 * Runs one of several deferred actions on target, chosen by kind. Most kinds cast target to the
 * type that kind expects and hand it to a static helper, while kinds 3, 4 and 5 carry their logic
 * inline. A target of the wrong type fails with ClassCastException only when run, and any kind
 * outside 0 to 12, negatives included, takes the last branch.
 */
package unnamed

import android.util.Log

import com.velvovik.internal.content.IntervalTimer
import com.velvovik.internal.ErrorLogger
import com.velvovik.internal.services.zo
import com.velvovik.sdk.base.CASJob
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.yandex.div.core.view2.animations.DivTransitionHandler

import java.net.URL

import kotlin.text.Charsets

class ActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)
            1 -> com.applovin.impl.adview.activity.b.b_2.n(target as com.applovin.impl.adview.activity.b.b_2)
            2 -> com.applovin.impl.adview.b_2.r(target as com.applovin.impl.adview.b_2)
            3 -> {
                val ad = target as IntervalTimer
                // Acts only when this ad is the active content; otherwise the task does nothing.
                if (ad == IntervalTimer.getActiveContent()) {
                    // The launch job is cleared and the failure logged at error priority (6)
                    // before the ad is detached. The agent is read before detach and passed to
                    // failImpression only after restartInterval, so keep this call order when
                    // changing it.
                    IntervalTimer.setLaunchJob(null as CASJob?)
                    Log.println(6, "CAS.AI", "${ad.controller.adType}: Restart launcher activity so impression failed")
                    val agent = IntervalTimer.getAgent(ad)
                    IntervalTimer.detach(ad)
                    IntervalTimer.restartInterval(ad)
                    IntervalTimer.failImpression(ad, agent)
                }
            }
            4 -> {
                val service = target as zo
                // Looks up the public IPv6 or IPv4 address of the device
                try {
                    // The reply is decoded as UTF-8 and trimmed, so surrounding whitespace such as
                    // a trailing newline does not reach the checks below.
                    val ip = String(URL("https://icanhazip.com/").readBytes(), Charsets.UTF_8).trim()
                    if (ip.contains(':')) {
                        service.l = ip
                    } else if (Regex("^([0-9]+?\\.){3}([0-9]+)$").matches(ip)) {
                        service.k = ip
                    } else {
                        Log.w("CAS.AI", "Invalid ip: '$ip'")
                    }
                } catch (e: Throwable) {
                    // Failures of any kind, errors included, are only logged here, and l and k
                    // keep their earlier values.
                    ErrorLogger.logError(e, "Call public API to find global IP: ", "CAS.AI", e)
                }
            }
            5 -> {
                val watcher = (target as RequirementsWatcher.b_2).`this$0`
                // Nothing happens while g is null. The stored value is replaced before the
                // callback, so the watcher already holds the new state when the listener runs, and
                // unchanged results notify no one.
                if (watcher.g != null) {
                    val notMetRequirements = watcher.requirements.getNotMetRequirements(watcher.context)
                    if (watcher.notMetRequirements != notMetRequirements) {
                        watcher.notMetRequirements = notMetRequirements
                        watcher.listener.onRequirementsStateChanged(watcher, notMetRequirements)
                    }
                }
            }
            6 -> com.inmobi.ads.controllers.e_2.v(target as com.inmobi.ads.controllers.e_2)
            7 -> com.inmobi.media.d7.e(target as com.inmobi.media.d7)
            8 -> com.inmobi.media.j1.d(target as com.inmobi.media.j1)
            9 -> com.inmobi.media.r5.a(target as com.inmobi.media.r5)
            10 -> com.inmobi.media.x0.b(target as com.inmobi.media.f_2)
            11 -> `BannerAd$adPlayCallback$1`.f(target as BannerAd)
            12 -> MRAIDPresenter.d(target as MRAIDPresenter)
            else -> DivTransitionHandler.a(target as DivTransitionHandler)
        }
    }
}
