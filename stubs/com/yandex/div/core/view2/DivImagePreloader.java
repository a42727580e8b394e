// Stand-in for DivKit's DivImagePreloader (com.yandex.div:div-core).
package com.yandex.div.core.view2;

public class DivImagePreloader {
    /** Told when a preload ends; hasErrors is true when an image failed. */
    public interface Callback {
        void finish(boolean hasErrors);
    }
}
