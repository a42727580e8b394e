// Stand-in for DivKit's DivGrid (com.yandex.div:div-data), a grid of elements laid out row by row.
package com.yandex.div2;

import com.yandex.div.json.expressions.Expression;

import java.util.List;

/**
 * Places items into columnCount columns, row by row.
 */
public class DivGrid implements DivBase {
    private final Expression<Long> columnCount;
    private final List<Div> items;
    private final Expression<Long> columnSpan;
    private final Expression<Long> rowSpan;
    private final DivSize width;
    private final DivSize height;

    public DivGrid(Expression<Long> columnCount, List<Div> items, Expression<Long> columnSpan, Expression<Long> rowSpan, DivSize width, DivSize height) {
        this.columnCount = columnCount;
        this.items = items;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.width = width;
        this.height = height;
    }

    public Expression<Long> getColumnCount() {
        return columnCount;
    }

    public List<Div> getItems() {
        return items;
    }

    @Override
    public Expression<Long> getColumnSpan() {
        return columnSpan;
    }

    @Override
    public Expression<Long> getRowSpan() {
        return rowSpan;
    }

    @Override
    public DivSize getWidth() {
        return width;
    }

    @Override
    public DivSize getHeight() {
        return height;
    }

    /** A number field must not be negative. */
    public static boolean i(Long value) {
        return value >= 0;
    }
}
