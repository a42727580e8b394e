// Stand-in for DivKit's DivWrapContentSize (com.yandex.div:div-data); only its constraint-size check is called.
package com.yandex.div2;

public class DivWrapContentSize {

    /** A bound on a wrap-content size. */
    public static class ConstraintSize {
        /** A number field must not be negative. */
        public static boolean a(Long value) {
            return value >= 0;
        }
    }
}
