// Stand-in for DivKit's DivPager (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivPager {
    /** A number field must not be negative. */
    public static boolean a(Double value) {
        return value >= 0;
    }
}
