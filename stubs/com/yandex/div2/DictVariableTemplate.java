// Stand-in for DivKit's DictVariableTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DictVariableTemplate {
    /** A text field must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
