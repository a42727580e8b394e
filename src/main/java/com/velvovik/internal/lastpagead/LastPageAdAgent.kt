/*
 * Shows a text-only house ad as a banner. Loading builds a centered TextView on the main thread
 * and reports the ad loaded at once. A click reports the click and opens the destination URL in a
 * new task.
 */
package com.velvovik.internal.lastpagead

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cleversolutions.ads.LastPageAdContent
import com.velvovik.mediation.MediationBannerAgent

/**
 * The app's house ad in a banner: its headline and text; a click opens its destination.
 */
internal class LastPageAdAgent(private val content: LastPageAdContent) :
    MediationBannerAgent(content.destinationURL) {

    private var view: TextView? = null

    init {
        network = "LastPage"
    }

    override fun getView(): View? = view

    override fun requestAd() = requestMainThread()

    override fun onRequestMainThread() {
        val text = TextView(context)
        text.gravity = Gravity.CENTER
        text.text = content.headline + "\n" + content.adText
        text.setOnClickListener {
            onAdClicked()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(content.destinationURL))
            // The view's context need not be an activity, so the new-task flag lets startActivity
            // work from any context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.context.startActivity(intent)
        }
        view = text
        onAdLoaded()
    }

    override fun disposeAd() {
        super.disposeAd()
        // Dropping the view lets the TextView be collected after disposal.
        view = null
    }
}
