// Stand-in for DivKit's DivCustomTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivCustomTemplate {
    /** A number field must not be negative. */
    public static boolean a(Long value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }
}
