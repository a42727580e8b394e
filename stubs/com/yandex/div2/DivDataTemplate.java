// Stand-in for DivKit's DivDataTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivDataTemplate {
    /** A text field must not be empty. */
    public static boolean c(String value) {
        return value.length() >= 1;
    }
}
