// Stand-in for DivKit's DivBase (com.yandex.div:div-data), the properties every div element has.
package com.yandex.div2;

import com.yandex.div.json.expressions.Expression;

/**
 * Size and grid-cell span of an element. A null span means one cell.
 */
public interface DivBase {
    Expression<Long> getColumnSpan();

    Expression<Long> getRowSpan();

    DivSize getWidth();

    DivSize getHeight();
}
