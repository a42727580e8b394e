/*
 * Runs one of ten actions on an untyped target, chosen by kind, which is fixed at construction.
 * Each branch casts target to the type it expects, throwing if target is null or of another type;
 * kinds outside 0 to 8 fall to the last branch.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.activity.FullyDrawnReporter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.unity3d.services.banners.BannerView
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$1`
import java.util.HashMap
import ui.UiLifecycleListener

class ActionRunnable3(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable{ override fun run() {
	when (kind) {
		0 -> FullyDrawnReporter.a(target as FullyDrawnReporter)
		1 -> com.applovin.impl.adview.activity.b.f_2.n(target as com.applovin.impl.adview.activity.b.f_2)
		2 -> com.applovin.impl.mediation.d.e_2.l(target as com.applovin.impl.mediation.d.e_2)
		3 -> com.applovin.impl.sdk.a.g_2.s(target as com.applovin.impl.sdk.a.g_2)
		4 -> {
			val initializer = target as WorkInitializer
			// The initializer is wrapped in a CriticalSectionAction of kind 0 and handed to
			// runCriticalSection rather than acted on here.
			initializer.d.runCriticalSection(CriticalSectionAction(initializer, 0))
		}
		5 -> {
			// Tell the listeners the surface is gone, then release the texture and surface
			val view = target as SphericalGLSurfaceView
			val surface: Surface? = view.i
			if (surface != null) {
				for (listener in view.b) {
					listener.onVideoSurfaceDestroyed(surface)
				}
			}
			val texture: SurfaceTexture? = view.h
			if (texture != null) {
				texture.release()
			}
			if (surface != null) {
				surface.release()
			}
			// Clearing both fields makes a later run skip notification and release, as both null
			// checks then fail.
			view.h = null
			view.i = null
		}
		6 -> com.inmobi.media.yb.a(target as HashMap<*, *>)
		7 -> (target as UiLifecycleListener).onUIReady()
		8 -> BannerView.a(target as BannerView)
		else -> `BaseFullscreenAd$play$1`.f(target as BaseFullscreenAd)
	}}}
