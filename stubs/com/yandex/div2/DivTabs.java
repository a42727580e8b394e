// Stand-in for DivKit's DivTabs (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivTabs {
    /** A number field must not be negative. */
    public static boolean h(Long value) {
        return value >= 0;
    }
}
