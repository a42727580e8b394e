// Stand-in for DivKit's DivImage (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivImage {
    /** A text field must not be empty. */
    public static boolean k(String value) {
        return value.length() >= 1;
    }
}
