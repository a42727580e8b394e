/*
 * One adapter class serves as several unrelated callbacks. The constructor's target is cast to
 * whatever type the called callback needs, and kind only chooses the branch inside invoke. Calling
 * a callback whose cast does not fit the target throws ClassCastException.
 */
package unnamed

import android.view.MenuItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity

class MultiListenerAdapter(val target: Any, val kind: Int) : com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event<Any>, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, com.yandex.mobile.ads.impl.y41.b_2, BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Kind 0 passes target and listener to a method of another class. Kinds 1 and 2 send the error
     * or playback parameters of a SimpleBasePlayer state to the given Player.Listener. Any other
     * kind sends target as media metadata.
     */
    override fun invoke(listener1: Any) {
        when (this.kind) {
            0 -> com.applovin.exoplayer2.a.a_2.J(
                this.target as com.applovin.exoplayer2.a.b_2.a_2,
                listener1 as com.applovin.exoplayer2.a.b_2
            )
            1 -> (listener1 as Player.Listener).onPlayerErrorChanged((this.target as SimpleBasePlayer.State).playerError)
            2 -> (listener1 as Player.Listener).onPlaybackParametersChanged(
                (this.target as SimpleBasePlayer.State).playbackParameters
            )
            else -> (listener1 as Player.Listener).onMediaMetadataChanged(this.target as MediaMetadata)
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        (this.target as AppActivity).sectionHistoryManager.resetSection()
    }

    /**
     * The third value is a percentage with l as the total. For l = 200 and l1 = 50 it is 50 * 100
     * / 200 = 25.0. When l is -1 or 0 it stays at -1.0 and no division happens. Without a progress
     * listener nothing is reported.
     */
    override fun onProgress(l: Long, l1: Long, l2: Long) {
        var f: Float = -1.0f
        val s = (this.target as ProgressiveDownloader).progressListener
        if (s != null) {
            if (l != -1L && l != 0L) {
                f = ((l1.toFloat()) * 100.0f) / ((l.toFloat()))
            }
            s.onProgress(l, l1, f)
        }
    }

    override fun a(source: com.yandex.mobile.ads.impl.y41?, i: Int) {
        com.monetization.ads.exo.offline.c_2.b(this.target as com.monetization.ads.exo.offline.c_2, source, i)
    }

    /**
     * Wraps the target extractors factory and ignores the PlayerId.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter((this.target as ExtractorsFactory))
    }
}
