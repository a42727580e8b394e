// Stand-in for DivKit's Div (com.yandex.div:div-data), one element of a div layout.
package com.yandex.div2;

/**
 * A layout element; value() gives its common properties.
 */
public abstract class Div {

    public abstract DivBase value();

    /** A grid element. */
    public static final class Grid extends Div {
        public final DivGrid value;

        public Grid(DivGrid value) {
            this.value = value;
        }

        @Override
        public DivGrid value() {
            return value;
        }
    }
}
