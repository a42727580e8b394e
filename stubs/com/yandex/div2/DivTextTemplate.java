// Stand-in for DivKit's DivTextTemplate (com.yandex.div:div-data), the template of a text element; only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivTextTemplate {
    /** A number field must not be negative. */
    public static boolean d(Long value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean I(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean h(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean u(List<?> list) {
        return list.size() >= 1;
    }
}
