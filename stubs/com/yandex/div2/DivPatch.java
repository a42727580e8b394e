// Stand-in for DivKit's DivPatch (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivPatch {
    /** A part of the element; only its field checks are called. */
    public static class Change {
        /** A list field must hold at least one item. */
        public static boolean a(List<?> list) {
            return list.size() >= 1;
        }
    }
}
