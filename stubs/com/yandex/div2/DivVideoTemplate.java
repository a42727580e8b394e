// Stand-in for DivKit's DivVideoTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivVideoTemplate {
    /** A list field must hold at least one item. */
    public static boolean k(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean x(List<?> list) {
        return list.size() >= 1;
    }
}
