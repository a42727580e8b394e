// Stand-in for DivKit's DivVideoAttachable (com.yandex.div:div-core), a view that can hold a DivPlayer.
package com.yandex.div.core.player

/**
 * A view a [DivPlayer] can be attached to.
 */
interface DivVideoAttachable
