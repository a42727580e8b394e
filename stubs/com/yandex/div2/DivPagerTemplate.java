// Stand-in for DivKit's DivPagerTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivPagerTemplate {
    /** A list field must hold at least one item. */
    public static boolean b(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }
}
