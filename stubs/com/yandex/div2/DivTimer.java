// Stand-in for DivKit's DivTimer (com.yandex.div:div-data), a timer; only its field check is called.
package com.yandex.div2;

public class DivTimer {
    /** A number field must not be negative. */
    public static boolean d(Long value) {
        return value >= 0;
    }
}
