// Stand-in for DivKit's DivTabsTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivTabsTemplate {
    /** A list field must hold at least one item. */
    public static boolean k(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean s(List<?> list) {
        return list.size() >= 1;
    }

    /** A part of the element; only its field checks are called. */
    public static class ItemTemplate {
        /** A text field must not be empty. */
        public static boolean b(String value) {
            return value.length() >= 1;
        }
    }
}
