// Stand-in for DivKit's DivFocusTemplate (com.yandex.div:div-data); only its field checks are called.
package com.yandex.div2;

public class DivFocusTemplate {
    /** A part of the element; only its field checks are called. */
    public static class NextFocusIdsTemplate {
        /** A text field must not be empty. */
        public static boolean e(String value) {
            return value.length() >= 1;
        }
    }
}
