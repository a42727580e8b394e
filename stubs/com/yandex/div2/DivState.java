// Stand-in for DivKit's DivState (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivState {
    /** A list field must hold at least one item. */
    public static boolean g(List<?> list) {
        return list.size() >= 1;
    }
}
