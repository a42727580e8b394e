// Stand-in for DivKit's DivContainer (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivContainer {
    /** A list field must hold at least one item. */
    public static boolean e(List<?> list) {
        return list.size() >= 1;
    }
}
