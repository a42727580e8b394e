/*
 * Adds DivPlayer extension functions for observers, release, pause, play, seeking, muting and
 * source variants. None reads its arguments or touches the player, so every call returns at once.
 */
package unnamed

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivPlayerPlaybackConfig

// Default no-op implementations of the DivPlayer operations.

fun DivPlayer.addObserver(observer: DivPlayer.Observer) {}

fun DivPlayer.release() {}

fun DivPlayer.pause() {}

fun DivPlayer.play() {}

fun DivPlayer.removeObserver(observer: DivPlayer.Observer) {}

fun DivPlayer.seekTo(position: Long) {}

fun DivPlayer.setMuted(isMuted: Boolean) {}

fun DivPlayer.setSourceVariants(
    sourceVariants: List<*>,
    config: DivPlayerPlaybackConfig
) {}
