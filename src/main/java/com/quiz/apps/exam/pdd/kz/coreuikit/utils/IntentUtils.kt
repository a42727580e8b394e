/*
 * Fragment extensions that pass a URL, an e-mail, a piece of text or a package name to other apps
 * through intents started from the fragment.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

/**
 * Opens url in a browser tab shown over the app (a Custom Tab).
 */
fun Fragment.openCustomTab(url: String) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
}

/**
 * Opens an e-mail app with a new message to mail with the given subject.
 */
fun Fragment.openEmailApp(mail: String, subject: String) {
    // ACTION_SENDTO with mailto: data limits the choice to apps that handle e-mail. The address
    // goes in EXTRA_EMAIL as an array.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    // A null title gives the chooser the system's default title.
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Lets the user pick an app to share text with.
 */
fun Fragment.openShareDialog(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Opens the app's page in the store app, or on the store's web site when no store app is there.
 */
fun Fragment.openStoreApp(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
