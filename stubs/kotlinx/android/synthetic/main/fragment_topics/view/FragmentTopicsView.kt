// Stands in for the kotlin-android-extensions synthetic views of layout fragment_topics (View receiver).
package kotlinx.android.synthetic.main.fragment_topics.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.featuretickets.R

val View.topicsListView: RecyclerView
    get() = findViewById(R.id.topicsListView)

val View.topicsProgressBar: ProgressBar
    get() = findViewById(R.id.topicsProgressBar)
