// Stand-in for DivKit's DivEdgeInsetsTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivEdgeInsetsTemplate {
    /** A number field must not be negative. */
    public static boolean c(Long value) {
        return value >= 0;
    }
}
