// Stand-in for DivKit's DivTextRangeBorder (com.yandex.div:div-data), the border of a text range; only its field check is called.
package com.yandex.div2;

public class DivTextRangeBorder {
    /** A number field must not be negative. */
    public static boolean a(Long value) {
        return value >= 0;
    }
}
