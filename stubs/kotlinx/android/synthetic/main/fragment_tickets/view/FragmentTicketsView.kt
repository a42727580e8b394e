// Stands in for the kotlin-android-extensions synthetic views of layout fragment_tickets (View receiver).
package kotlinx.android.synthetic.main.fragment_tickets.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.featuretickets.R

val View.ticketsListView: RecyclerView
    get() = findViewById(R.id.ticketsListView)

val View.ticketsProgressBar: ProgressBar
    get() = findViewById(R.id.ticketsProgressBar)
