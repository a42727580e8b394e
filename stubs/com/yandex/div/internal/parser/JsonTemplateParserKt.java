// Stand-in for DivKit's JsonTemplateParser (com.yandex.div:div-json) checks of parsed field values.
package com.yandex.div.internal.parser;

public final class JsonTemplateParserKt {
    private JsonTemplateParserKt() {
    }

    /** The check of a field with no rule of its own: every value passes. */
    public static boolean o(Object value) {
        return true;
    }
}
