// Stand-in for DivKit's DivGridTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivGridTemplate {
    /** A list field must hold at least one item. */
    public static boolean d(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }
}
