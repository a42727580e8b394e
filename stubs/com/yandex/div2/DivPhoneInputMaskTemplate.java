// Stand-in for DivKit's DivPhoneInputMaskTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivPhoneInputMaskTemplate {
    /** A text field must not be empty. */
    public static boolean b(String value) {
        return value.length() >= 1;
    }
}
