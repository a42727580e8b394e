package com.velvovik.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.android.CASBannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkAdaptersTest {

    /** The mediation keeps process-wide state: each network starts as a fresh process. */
    private fun freshProcess() {
        fun static(className: String, field: String) =
            Class.forName(className).getDeclaredField(field).apply { isAccessible = true }
        (static("com.velvovik.internal.services.DebugSettings", "managers").get(null) as MutableMap<*, *>).clear()
        (static("com.velvovik.internal.services.ThirdPartyLoader", "adapters").get(null) as MutableMap<*, *>).clear()
        static("com.velvovik.internal.services.DebugSettings", "lastManager").set(null, null)
        static("com.cleversolutions.ads.android.CAS", "manager").set(null, null)
        static("com.velvovik.internal.content.IntervalTimer", "activeContent").set(null, null)
        AdsManager.mediationManager = null
        AdsManager.interstitialLoaded = false
        ShadowDialog.reset()
    }

    /** Caches the bundled configuration with weight only on the network, as a configuration received before. */
    private fun onlyNetwork(context: Context, network: String) {
        val config = JSONObject(context.assets.open("cas_settings_YOUR_CAS_ID.json").bufferedReader().readText())
        val index = (0 until config.getJSONArray("networks").length())
            .first { config.getJSONArray("networks").getJSONObject(it).getString("net") == network }
        for (weights in listOf("bannerWeights", "interstitialWeights")) {
            val old = config.getJSONArray(weights)
            config.put(weights, JSONArray((0 until old.length()).map { if (it == index) old.getDouble(it) else 0.0 }))
        }
        config.put("applied", true)
        context.getSharedPreferences("com.velvovik.ads", Context.MODE_PRIVATE).edit()
            .putString("cas_settings_YOUR_CAS_ID", config.toString()).commit()
    }

    private fun settle() {
        val worker = Thread.getAllStackTraces().keys.first { it.name == "CAS.AI" } as HandlerThread
        repeat(6) {
            shadowOf(worker.looper).idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun views(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun eachNetworkLoadsAndShowsItsBannerAndInterstitialThroughTheMediation() {
        val networks = listOf(
            "AppLovin" to "AppLovin", "Chartboost" to "Chartboost", "DTExchange" to "DT Exchange",
            "InMobi" to "InMobi", "Unity" to "Unity", "Pangle" to "Pangle"
        )
        for ((network, label) in networks) {
            freshProcess()
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            onlyNetwork(activity, network)
            AdsManager.initializeAds(activity)
            settle()

            var loaded = 0
            val banner = CASBannerView(activity)
            banner.adListener = object : AdViewListener {
                override fun onAdViewLoaded(view: CASBannerView) {
                    loaded++
                }
            }
            banner.setSize(AdSize.getAdaptiveBannerInScreen(activity))
            activity.setContentView(FrameLayout(activity).apply { addView(banner) })
            settle()
            assertEquals(network, 1, loaded)
            assertEquals(network, 1, views(banner, label).size)

            // Pangle serves banners (from native ads) and rewarded ads only.
            if (network == "Pangle") continue
            var shown: String? = null
            var closed = false
            AdsManager.mediationManager.showInterstitial(activity, object : AdCallback {
                override fun onShown(ad: AdStatusHandler) {
                    shown = ad.network
                }

                override fun onClosed() {
                    closed = true
                }
            })
            settle()
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            assertEquals(network, 1, views(dialog.window!!.decorView, label).size)
            (views(dialog.window!!.decorView, "Close").single() as Button).performClick()
            settle()
            assertEquals(network, shown)
            assertTrue(network, closed)
            assertTrue(network, FirebaseAnalytics.getInstance(activity).params.any { it?.getString("ad_source") == network })
        }
    }
}
