/*
 * Helpers that the Robolectric tests share to drive the app. idleUntil polls the main looper, and
 * nextStarted builds on it to catch the next started intent. startApp resets static state through
 * newProcess, then follows intents with nextStarted until the main screen opens. closeAd and
 * settleAds drive the ad screen and the mediation thread, and onIo reaches the Room database from
 * an io thread.
 */
package com.quiz.apps.exam.pdd.kz

import android.app.Activity
import android.content.Intent
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdActivity
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.LoadingActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.featurequiz.di.QuizComponent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The program's start for the tests: the launcher the manifest names, followed screen by screen to
// the main screen, on FeatureDaggerApp and its graph.

/** Runs the main thread until [condition] holds: database and ad work run on other threads. */
fun idleUntil(condition: () -> Boolean) {
    // Makes up to 300 passes with a 10 ms sleep each, about 3 s of real time, because the awaited
    // work runs on other threads that the shadowed main looper does not drive.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        // repeat is inline, so this return leaves idleUntil itself, not just the current pass.
        if (condition()) return
        Thread.sleep(10)
    }
    fail("the screen never got there")
}

/** The intent of the next activity [activity] starts, once it has started one. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    // nextStartedActivity removes the intent it returns, so the lambda keeps it in intent; asking
    // a second time would give the following intent or null.
    idleUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    // Not null here: idleUntil returns only once the condition held, and otherwise fail throws.
    return intent!!
}

/** Follows [from] to the ad screen it started, shows it and taps its Close button; returns the ad screen. */
fun closeAd(from: Activity): Activity {
    val intent = nextStarted(from)
    assertEquals(AdActivity::class.java.name, intent.component!!.className)
    val ad = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
    val close = ArrayList<View>()
    // The click that follows needs exactly one matching view: single() throws for none or for
    // several.
    ad.window.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
    (close.single() as Button).performClick()
    assertTrue(ad.isFinishing)
    return ad
}

/** Runs [block] on the app's database off the main thread, which Room refuses. */
fun <T> onIo(block: AppDatabase.() -> T): T = Single
    .fromCallable { (RuntimeEnvironment.getApplication() as DiApp).diProvider.provideAppDatabase().block() }
    .subscribeOn(Schedulers.io()).blockingGet()

/** Lets the mediation's thread and the main thread run until both are idle. */
fun settleAds() {
    // first throws if no thread named CAS.AI exists, so this may be called only once the mediation
    // has started its thread.
    val worker = Thread.getAllStackTraces().keys.first { it.name == "CAS.AI" } as HandlerThread
    // Six rounds alternate the two loopers because work on one can post work to the other; each
    // round also moves the main clock 20 ms, 120 ms in all.
    repeat(6) {
        shadowOf(worker.looper).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The fragment of the main screen's bottom-bar section at [position]. */
fun AppActivity.section(position: Int) = supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_$position")

/** Clears what the app keeps in static fields for the life of a process (ads, billing, the quiz graph). */
fun newProcess() {
    // Reads a field by reflection; get(null) and set(null, …) work because the fields are static.
    fun static(className: String, field: String) =
        Class.forName(className).getDeclaredField(field).apply { isAccessible = true }
    // Clears the two maps DebugSettings.managers and ThirdPartyLoader.adapters in place, so any
    // holder of the same map sees it empty.
    for ((type, map) in listOf("services.DebugSettings" to "managers", "services.ThirdPartyLoader" to "adapters")) {
        (static("com.velvovik.internal.$type", map).get(null) as MutableMap<*, *>).clear()
    }
    static("com.velvovik.internal.services.DebugSettings", "lastManager").set(null, null)
    static("com.cleversolutions.ads.android.CAS", "manager").set(null, null)
    static("com.velvovik.internal.content.IntervalTimer", "activeContent").set(null, null)
    // Sets the flags to false and the countdowns to 0, so the next start counts ads from scratch.
    AdsManager.mediationManager = null
    AdsManager.interstitialLoaded = false
    AdsManager.interstitialBlocked = false
    AdsManager.fullVersionPurchased = false
    AdsManager.readingModeAdCountdown = 0
    AdsManager.quizAdCountdown = 0
    Billing.billingClient = null
    Billing.purchaseMap.clear()
    Billing.purchasedCallbacks.clear()
    QuizComponent.clear()
}

/**
 * Starts the app from its launcher and follows the screens it opens: the start fills the database,
 * onboarding (first entry) is skipped, the splash (later entries) waits its 3.5 s, then the main
 * screen opens. Unless [sameProcess], the start is that of a new process.
 */
fun startApp(sameProcess: Boolean = false): AppActivity {
    // sameProcess keeps every static, for tests that set up state first, such as a purchase
    // reported after an earlier start screen.
    if (!sameProcess) newProcess()
    val app = RuntimeEnvironment.getApplication()
    // The manifest's launcher intent; !! fails at once if the package declares none.
    var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    while (true) {
        // asSubclass throws ClassCastException if the named class is not an Activity, before
        // Robolectric is asked to build it.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Any other screen is left to start its next one on its own.
        when (activity) {
            is AppActivity -> return activity
            is OnboardingActivity -> activity.findViewById<View>(R.id.onboardingSkipButton).performClick()
            is LoadingActivity -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        }
        // Waits for the intent the screen started; a screen that starts nothing makes idleUntil
        // fail after its 300 passes.
        intent = nextStarted(activity)
    }
}
