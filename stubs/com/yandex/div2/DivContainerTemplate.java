// Stand-in for DivKit's DivContainerTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivContainerTemplate {
    /** A list field must hold at least one item. */
    public static boolean c(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }
}
