// Stand-in for DivKit's JsonParser (com.yandex.div:div-json) checks of parsed list fields.
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParserKt {
    private JsonParserKt() {
    }

    /** A list field must hold at least one item. */
    public static boolean f(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean i(List<?> list) {
        return list.size() >= 1;
    }
}
