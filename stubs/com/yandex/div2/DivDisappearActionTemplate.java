// Stand-in for DivKit's DivDisappearActionTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivDisappearActionTemplate {
    /** A number field must not be negative. */
    public static boolean g(Long value) {
        return value >= 0;
    }
}
