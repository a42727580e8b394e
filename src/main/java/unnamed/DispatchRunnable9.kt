/*
 * Runs one of seventeen actions on an untyped target, selected by kind, which is fixed when the
 * object is built. Most branches cast target and pass it to a static helper; a few start a
 * MediaCodec, count down a latch or destroy a banner's agent. A null or wrongly typed target
 * throws at the cast, and any kind outside 0 to 15 reaches the last branch.
 */
package unnamed

import android.media.MediaCodec
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.yandex.div.core.view2.DivVisibilityActionTracker
import java.util.concurrent.CountDownLatch

class DispatchRunnable9(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable{ override fun run() {
	when (kind) {
		0 -> (target as MediaCodec).start()
		1 -> com.applovin.impl.adview.activity.b.b_2.k(target as com.applovin.impl.adview.activity.b.b_2)
		2 -> com.applovin.impl.adview.activity.b.g_2.p(target as com.applovin.impl.adview.activity.b.g_2)
		3 -> com.applovin.impl.sdk.a.b_2.e(target as com.applovin.impl.sdk.a.b_2)
		4 -> com.applovin.impl.sdk.ae.c(target as com.applovin.impl.sdk.ae)
		5 -> com.velvovik.internal.PlacementResolver.destroyAgent((target as com.velvovik.internal.content.BannerContent).agent)
		6 -> com.inmobi.ads.controllers.a_2.e(target as com.inmobi.ads.controllers.a_2)
		7 -> com.inmobi.media.j1.h(target as com.inmobi.media.j1)
		8 -> com.inmobi.media.la.a(target as com.inmobi.media.la)
		9 -> com.inmobi.media.p5.d(target as com.inmobi.media.p5)
		10 -> com.inmobi.media.wc.a(target as com.inmobi.media.wc)
		// Counting down releases any thread awaiting this latch once its count reaches zero.
		11 -> (target as CountDownLatch).countDown()
		12 -> com.monetization.ads.banner.c_2.a(target as com.monetization.ads.banner.c_2)
		13 -> BiddingBaseManager.a(target as BiddingBaseManager)
		14 -> `NativeAd$adPlayCallback$1`.c(target as NativeAd)
		15 -> MRAIDPresenter.c(target as MRAIDPresenter)
		else -> DivVisibilityActionTracker.a(target as DivVisibilityActionTracker)
	}}}
