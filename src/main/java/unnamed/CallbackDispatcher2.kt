/*
 * Adapts one target object to several listener interfaces, so a single class serves as an
 * activity-result callback, listener-set event, requirements listener, toolbar menu listener and
 * web message listener. Each method casts target to the type that method expects, and invoke()
 * also branches on kind. The caller must pair kind with a matching target, or the casts throw.
 */
package unnamed

import android.net.Uri
import android.view.MenuItem
import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import androidx.appcompat.widget.Toolbar
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.util.ListenerSet
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.openShareDialog
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

// Shared callback adapter; [kind] selects which listener call [invoke] performs.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher2(val target: Any, val kind: Int) :
    ActivityResultCallback<Any?>,
    com.applovin.exoplayer2.l.p.a<Any?>,
    ListenerSet.Event<Any?>,
    RequirementsWatcher.Listener,
    Toolbar.OnMenuItemClickListener,
    WebViewCompat.WebMessageListener {
    /**
     * Kind 1 passes target and listener on unchanged, kind 2 reports the snapshot's playback
     * suppression reason, and any other kind is treated as a player-release event.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a.r(
                target as com.applovin.exoplayer2.a.b.a,
                listener as com.applovin.exoplayer2.a.b
            )
            2 -> (target as PlaybackSnapshot).playbackSuppressionReason.let { reason ->
                (listener as Player.Listener).onPlaybackSuppressionReasonChanged(reason)
            }
            else -> (target as AnalyticsListener.EventTime)
                .let { (listener as AnalyticsListener).onPlayerReleased(it) }
        }
    }
    override fun onMenuItemClick(item: MenuItem): Boolean = (target as QuizResultFragment)
        .let { fragment ->
            if (item.itemId == R.id.action_share) {
                // context!! throws if the fragment is detached; the context supplies the package
                // name appended to the store link in the share text.
                val context = fragment.context!!
                fragment.openShareDialog(
                    "\u0421\u0434\u0430\u043b \u044d\u043a\u0437\u0430\u043c\u0435\u043d \u043f\u043e \u041f\u0414\u0414, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0438 \u0442\u044b!\n" +
                        "https://play.google.com/store/apps/details?id=" + context.packageName
                )
                // Returning true marks the share item as consumed; any other item returns false,
                // so the click is left unhandled here.
                true
            } else false
        }
    /**
     * The target must be a one-argument function; it and the result are passed on together.
     */
    override fun onActivityResult(result: Any?) {
        (target as Function1<Any?, Unit>).let { ActivityResultCallerKt.b(it, result) }
    }
    /**
     * Every argument is forwarded unchanged to the bridge target.
     */
    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy
    ) { (target as WebViewBridgeInterface).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy) }
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        (target as DownloadManager)
            .let { it.b(requirementsWatcher, notMetRequirements) }
    }
}
