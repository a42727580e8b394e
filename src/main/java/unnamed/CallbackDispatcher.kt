/*
 * Holds one object, obj, and answers each implemented callback by casting obj to the type that
 * callback expects and delegating to it. Only invoke reads type. A call whose obj does not match
 * its cast fails with ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.yandex.div.core.DivPreloader
import com.yandex.div.core.view2.DivImagePreloader

// One adapter for several callback interfaces; type selects the listener event in invoke.
class CallbackDispatcher(val obj: Any, val type: Int) : InputConnectionCompat.OnCommitContentListener,
    com.applovin.exoplayer2.e.a_2.d_2, ExoPlayerImplInternal.PlaybackInfoUpdateListener, ListenerSet.Event<Any>,
    OnSuccessListener<Any>, DivPreloader.Callback {

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(obj as View, inputContentInfo, flags, opts)
    }

    override fun timeUsToTargetTime(colIndex: Long): Long {
        return (obj as com.applovin.exoplayer2.e.p_2).an(colIndex)
    }

    override fun onPlaybackInfoUpdate(playbackInfo: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        val player = obj as com.google.android.exoplayer2.a_2
        // Does not act on the update here; it wraps the player and the update in a
        // DispatchRunnable tagged 3 and posts it through player.h.
        player.h.post(DispatchRunnable(player, playbackInfo, 3))
    }

    override fun invoke(listener: Any) {
        when (type) {
            // Here obj must be a PlaybackSnapshot that supplies playbackState. Any type other than
            // 3, such as 0, takes the seek-started branch.
            3 -> (listener as Player.Listener).onPlaybackStateChanged((obj as PlaybackSnapshot).playbackState)
            else -> (listener as AnalyticsListener).onSeekStarted(obj as AnalyticsListener.EventTime)
        }
    }

    /**
     * obj must be a one-argument function, and its return value is discarded.
     */
    override fun onSuccess(p0: Any?) {
        (obj as Function1<Any?, Any?>).invoke(p0)
    }

    override fun finish(p0: Boolean) {
        DivImagePreloader.a(obj as DivImagePreloader.Callback, p0)
    }
}
