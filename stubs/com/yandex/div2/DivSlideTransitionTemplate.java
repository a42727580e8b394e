// Stand-in for DivKit's DivSlideTransitionTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivSlideTransitionTemplate {
    /** A number field must not be negative. */
    public static boolean b(Long value) {
        return value >= 0;
    }
}
