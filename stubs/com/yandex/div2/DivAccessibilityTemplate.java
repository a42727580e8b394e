// Stand-in for DivKit's DivAccessibilityTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivAccessibilityTemplate {
    /** A text field must not be empty. */
    public static boolean c(String value) {
        return value.length() >= 1;
    }
}
