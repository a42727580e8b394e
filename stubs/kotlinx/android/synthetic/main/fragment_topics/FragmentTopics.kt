// Stands in for the kotlin-android-extensions synthetic views of layout fragment_topics (Activity receiver).
package kotlinx.android.synthetic.main.fragment_topics

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.kz.featuretickets.R

/**
 * This stub calls findViewById on every access, whereas the synthetic plugin caches the view found
 * inside an Activity.
 */
val Activity.topicsToolbar: Toolbar
    get() = findViewById(R.id.topicsToolbar)
