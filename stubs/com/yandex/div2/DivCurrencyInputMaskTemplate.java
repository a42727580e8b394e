// Stand-in for DivKit's DivCurrencyInputMaskTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivCurrencyInputMaskTemplate {
    /** A text field must not be empty. */
    public static boolean a(String value) {
        return value.length() >= 1;
    }
}
