// Stand-in for DivKit's DivPlayer (com.yandex.div:div-core), the video player a div-video drives.
package com.yandex.div.core.player

/**
 * A video player; its operations are the extension functions its callers give it.
 */
interface DivPlayer {
    /** Told of the player's playback events. */
    interface Observer
}
