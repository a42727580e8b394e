// Stand-in for DivKit's DivIndicatorTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivIndicatorTemplate {
    /** A number field must not be negative. */
    public static boolean y(Double value) {
        return value >= 0;
    }
}
