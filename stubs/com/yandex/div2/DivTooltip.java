// Stand-in for DivKit's DivTooltip (com.yandex.div:div-data), a tooltip; only its field check is called.
package com.yandex.div2;

public class DivTooltip {
    /** A text field must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
