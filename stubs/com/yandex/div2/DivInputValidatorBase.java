// Stand-in for DivKit's DivInputValidatorBase (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivInputValidatorBase {
    /** A text field must not be empty. */
    public static boolean d(String value) {
        return value.length() >= 1;
    }
}
