// Stand-in for DivKit's DivPlayerPlaybackConfig (com.yandex.div:div-core), a video's playback settings.
package com.yandex.div.core.player

/**
 * Playback settings handed to a [DivPlayer] with its sources.
 */
class DivPlayerPlaybackConfig
