// Stand-in for DivKit's DivSelect (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

import java.util.List;

public class DivSelect {
    /** A text field must not be empty. */
    public static boolean s(String value) {
        return value.length() >= 1;
    }

    /** A number field must not be negative. */
    public static boolean u(Double value) {
        return value >= 0;
    }

    /** A list field must hold at least one item. */
    public static boolean v(List<?> list) {
        return list.size() >= 1;
    }
}
