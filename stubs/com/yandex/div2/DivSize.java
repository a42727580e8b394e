// Stand-in for DivKit's DivSize (com.yandex.div:div-data), how an element's width or height is set.
package com.yandex.div2;

/**
 * Either the parent's size or the content's size.
 */
public abstract class DivSize {

    /** As large as the parent. */
    public static final class MatchParent extends DivSize {
    }

    /** As large as the content. */
    public static final class WrapContent extends DivSize {
    }
}
