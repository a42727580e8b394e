/*
 * Implements five unrelated callback interfaces in one object, and each one casts the shared
 * `target` to the type that interface needs. Cursor rows go to an SQLiteEventStore, insets go to
 * an IntegrationPageActivity, task success goes to a Function1, the critical section runs on an
 * EventStore and player listeners get a List<Cue>. So the interface a caller picks decides what
 * `target` must be. A target of the wrong type fails with ClassCastException only when that
 * callback runs.
 */
package unnamed

import android.database.Cursor
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.velvovik.internal.integration.IntegrationPageActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.math.roundToInt

class CallbackAdapter(val target: Any) :
    OnSuccessListener<Any?>,
    OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.a<Cursor, Any?>,
    ListenerSet.Event<Player.Listener> {

    // Records every row of the cursor as dropped after reaching the retry limit
    override fun apply(cursor: Cursor): Any? {
        val store = target as SQLiteEventStore
        while (cursor.moveToNext()) {
            // Column 0 is read as the drop count and column 1 as the log source, so the query
            // behind the cursor must select them in that order.
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource)
        }
        return null
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as IntegrationPageActivity
        val insets: Insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val metrics: DisplayMetrics = view.context.resources.displayMetrics
        val availableWidth = com.velvovik.internal.ze.zc(activity).width - insets.left - insets.right
        // Usable width is converted from pixels to dp, e.g. a 1440px window with no side insets at
        // density 2.0 gives 720dp, which takes the capped branch.
        val widthDp = (availableWidth / metrics.density).roundToInt()
        val layoutParams = view.layoutParams
        // Limit the page to 500dp on screens at least 600dp wide, fill the width otherwise
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (widthDp >= 600) {
                // The 0.5 rounds to the nearest pixel, e.g. 500dp at density 2.0 gives 1000.5,
                // which becomes 1000px.
                layoutParams.width = (metrics.density * 500.0f + 0.5f).toInt()
                view.layoutParams = layoutParams
            }
        } else if (widthDp < 600) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
        }
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // The insets are spent on this view's padding, so returning CONSUMED keeps children from
        // padding for them a second time.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onSuccess(result: Any?) {
        com.chartboost.sdk.impl.v1.a(target as Function1<*, *>, result)
    }

    override fun execute(): Any? {
        // The cleanup result is returned as the result of the guarded critical section.
        return (target as EventStore).cleanUp()
    }

    override fun invoke(listener: Player.Listener) {
        // The unchecked cast does not check the element types; a list holding non-Cue items fails
        // only when a listener reads them.
        @Suppress("UNCHECKED_CAST")
        listener.onCues(target as List<Cue>)
    }
}
