// Stand-in for DivKit's DivImageBackgroundTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivImageBackgroundTemplate {
    /** A number field must not be negative. */
    public static boolean b(Double value) {
        return value >= 0;
    }
}
