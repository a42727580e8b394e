// Stand-in for DivKit's DivTextTemplate (com.yandex.div:div-data), the template of a text element; only its field check is called.
package com.yandex.div2;

public class DivTextTemplate {
    /** A number field must not be negative. */
    public static boolean d(Long value) {
        return value >= 0;
    }
}
