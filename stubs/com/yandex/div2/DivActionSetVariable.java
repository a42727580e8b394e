// Stand-in for DivKit's DivActionSetVariable (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivActionSetVariable {
    /** A text field must not be empty. */
    public static boolean b(String value) {
        return value.length() >= 1;
    }
}
