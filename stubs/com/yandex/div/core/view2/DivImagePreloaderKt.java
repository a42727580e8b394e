// Stand-in for DivKit's DivImagePreloader file functions (com.yandex.div:div-core).
package com.yandex.div.core.view2;

public final class DivImagePreloaderKt {
    private DivImagePreloaderKt() {
    }

    /** The callback used when the caller gives none: the end of a preload needs no action. */
    public static void a(boolean hasErrors) {
    }
}
