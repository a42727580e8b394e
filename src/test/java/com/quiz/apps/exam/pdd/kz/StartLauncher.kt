/*
 * run follows one entry: it builds the activity from an intent, polls for the intent that activity
 * starts, prints and saves the screen, and goes on until no intent comes or eight screens are
 * reached. start runs it twice over one seen list, so screen numbers and PNG names continue across
 * the two entries instead of restarting.
 */
package com.quiz.apps.exam.pdd.kz

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): Android is the host and Robolectric stands in for it. Starts the launcher
 * activity that the manifest names, follows each activity that the app itself starts, and for each screen prints
 * its visible texts and saves a PNG of it under `target/screens/`; then does the same for a later entry (the first
 * entry stops at the onboarding, which waits for the user). It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<ActivityController<out Activity>>()
        for (entry in 1..2) {
            run(context.packageManager.getLaunchIntentForPackage(context.packageName), seen)
        }
    }

    private fun run(launch: Intent?, seen: MutableList<ActivityController<out Activity>>) {
        var intent = launch
        // Caps each entry at eight screens: starting from 0 seen, the first entry stops by 8 and
        // the second by 16.
        val last = seen.size + 8
        while (intent != null && seen.size < last) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(type, intent).setup()
            seen += controller
            // Cleared before polling, so a screen that starts nothing ends the loop with intent
            // null.
            intent = null
            // Up to 100 polls, each advancing 100 ms of looper clock (10 s in all) and sleeping 20
            // ms of real time for work on other threads.
            for (step in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Reading nextStartedActivity removes the intent from the shadow's queue, so each
                // started intent is followed once.
                intent = shadowOf(controller.get()).nextStartedActivity
                if (intent != null) break
                Thread.sleep(20)
            }
            // seen.size is the screen's 1-based number, for example 1 for the launcher's first
            // screen, and it is used in both the printout and the file name.
            show(controller.get(), seen.size)
        }
    }

    private fun show(activity: Activity, index: Int) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
            // skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        val name = activity.javaClass.simpleName
        println("== screen $index: $name")
        texts.forEach { println("   $it") }
        // A root that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so such a screen gets its texts printed but no PNG.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            File("target/screens/$index-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
