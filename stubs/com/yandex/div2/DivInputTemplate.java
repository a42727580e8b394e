// Stand-in for DivKit's DivInputTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivInputTemplate {
    /** A list field must hold at least one item. */
    public static boolean E(List<?> list) {
        return list.size() >= 1;
    }

    /** A number field must not be negative. */
    public static boolean e(Long value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }
}
