// Stand-in for DivKit's DivSliderTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivSliderTemplate {
    /** A number field must not be negative. */
    public static boolean j(Double value) {
        return value >= 0;
    }
}
