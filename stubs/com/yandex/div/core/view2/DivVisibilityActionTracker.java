// Stand-in for DivKit's DivVisibilityActionTracker (com.yandex.div:div-core).
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    /** The posted step that reports views seen since the last run; the stand-in tracks no views. */
    public static void a(DivVisibilityActionTracker tracker) {
    }
}
