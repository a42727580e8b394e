// Stand-in for DivKit's JsonTemplateParser (com.yandex.div:div-json) checks of parsed field values and lists.
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonTemplateParserKt {
    private JsonTemplateParserKt() {
    }

    /** The check of a field with no rule of its own: every value passes. */
    public static boolean o(Object value) {
        return true;
    }

    /** The check of a field with no rule of its own: every value passes. */
    public static boolean n(Object value) {
        return true;
    }

    /** A list field must hold at least one item. */
    public static boolean j(List<?> list) {
        return list.size() >= 1;
    }

    /** A list field must hold at least one item. */
    public static boolean q(List<?> list) {
        return list.size() >= 1;
    }
}
