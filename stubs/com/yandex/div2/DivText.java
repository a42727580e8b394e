// Stand-in for DivKit's DivText (com.yandex.div:div-data), a text element; only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivText {
    /** A text field must not be empty. */
    public static boolean w(String value) {
        return value.length() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }

    /** A number field must not be negative. */
    public static boolean i(Double value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }
}
