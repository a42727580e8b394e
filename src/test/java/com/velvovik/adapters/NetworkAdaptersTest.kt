/*
 * Checks every mediation adapter in turn on one running main activity. For each network the test
 * calls newProcess, caches a configuration that weighs only that network, initialises the ads
 * through AdsManager and waits with settleAds. It then loads an adaptive banner and shows an
 * interstitial. It expects the ad's views to name the network, each callback to fire once and
 * analytics to record the network as ad source. A settleAds call follows every step that hands
 * work to the mediation.
 */
package com.velvovik.adapters

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.android.CASBannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.closeAd
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.newProcess
import com.quiz.apps.exam.pdd.kz.settleAds
import com.quiz.apps.exam.pdd.kz.startApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each network's adapter through the mediation, on the app's main screen: for each network a new
 * process sets the ads up as the start screen does, with a configuration that weighs only that network.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkAdaptersTest {

    /** Caches the bundled configuration with weight only on the network, as a configuration received before. */
    private fun onlyNetwork(context: Context, network: String) {
        // Starts from the bundled configuration asset, so every setting other than the weights
        // stays as shipped.
        val config = JSONObject(context.assets.open("cas_settings_YOUR_CAS_ID.json").bufferedReader().readText())
        // Finds the index of the entry whose net field equals the name; first throws when no
        // network matches, which fails the test.
        val index = (0 until config.getJSONArray("networks").length())
            .first { config.getJSONArray("networks").getJSONObject(it).getString("net") == network }
        for (weights in listOf("bannerWeights", "interstitialWeights")) {
            val old = config.getJSONArray(weights)
            // Keeps only that index's weight: for example, weights [0.5, 0.3, 0.2] with index 1
            // become [0.0, 0.3, 0.0].
            config.put(weights, JSONArray((0 until old.length()).map { if (it == index) old.getDouble(it) else 0.0 }))
        }
        config.put("applied", true)
        // commit writes synchronously, so the configuration is stored before initializeAds runs.
        context.getSharedPreferences("com.velvovik.ads", Context.MODE_PRIVATE).edit()
            .putString("cas_settings_YOUR_CAS_ID", config.toString()).commit()
    }

    /**
     * Collects the views whose text contains the label, matched case-insensitively, to find the
     * network's name inside a shown ad.
     */
    private fun views(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun eachNetworkLoadsAndShowsItsBannerAndInterstitialThroughTheMediation() {
        val networks = listOf(
            "AppLovin" to "AppLovin", "Chartboost" to "Chartboost", "DTExchange" to "DT Exchange",
            "InMobi" to "InMobi", "Unity" to "Unity", "Pangle" to "Pangle"
        )
        val activity = startApp()
        for ((network, label) in networks) {
            newProcess()
            onlyNetwork(activity, network)
            AdsManager.initializeAds(activity)
            settleAds()

            var loaded = 0
            val banner = CASBannerView(activity)
            banner.adListener = object : AdViewListener {
                override fun onAdViewLoaded(view: CASBannerView) {
                    loaded++
                }
            }
            banner.setSize(AdSize.getAdaptiveBannerInScreen(activity))
            activity.setContentView(FrameLayout(activity).apply { addView(banner) })
            settleAds()
            // The network name is the assertion message, so a failure tells which adapter broke.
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
            settleAds()
            val ad = closeAd(activity)
            assertEquals(network, 1, views(ad.window.decorView, label).size)
            settleAds()
            assertEquals(network, shown)
            assertTrue(network, closed)
            // Passes if any of the recorded analytics params carries this network as ad_source.
            assertTrue(network, FirebaseAnalytics.getInstance(activity).params.any { it?.getString("ad_source") == network })
        }
    }
}
