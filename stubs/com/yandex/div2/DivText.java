// Stand-in for DivKit's DivText (com.yandex.div:div-data), a text element; only its field check is called.
package com.yandex.div2;

public class DivText {
    /** A text field must not be empty. */
    public static boolean w(String value) {
        return value.length() >= 1;
    }
}
