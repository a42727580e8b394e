/*
 * Supplies do-nothing defaults for the video-attach operations. No player is returned, and
 * preload, attach and detach requests are ignored, so callers get no playback side effects.
 */
package unnamed

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivVideoAttachable

/**
 * Default no-op implementations for [DivVideoAttachable].
 */
internal object DivVideoAttachUtils {

    /**
     * This always returns null, so any caller must handle a missing player.
     */
    fun getPlayer(div: DivVideoAttachable): DivPlayer? = null

    fun setPreloadable(div: DivVideoAttachable, preloadable: Boolean) {
    }

    fun attachPlayer(div: DivVideoAttachable, player: DivPlayer) {
    }

    fun detachPlayer(div: DivVideoAttachable) {
    }

}
