// Stand-in for DivKit's DivImageTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivImageTemplate {
    /** A list field must hold at least one item. */
    public static boolean B(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean p(List<?> list) {
        return list.size() >= 1;
    }
}
