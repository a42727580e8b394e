// Stand-in for DivKit's DivStateCacheImpl (com.yandex.div:div-core).
package com.yandex.div.state;

public class DivStateCacheImpl {
    /** The posted step that stores a card's state; the stand-in keeps no states. */
    public static void b(DivStateCacheImpl cache, String cardId, String state) {
    }
}
