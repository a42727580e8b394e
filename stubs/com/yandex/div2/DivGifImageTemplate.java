// Stand-in for DivKit's DivGifImageTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivGifImageTemplate {
    /** A number field must not be negative. */
    public static boolean i(Long value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean t(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean w(List<?> list) {
        return list.size() >= 1;
    }
}
