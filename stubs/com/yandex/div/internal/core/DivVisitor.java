// Stand-in for DivKit's DivVisitor (com.yandex.div:div-core), which walks a div by its kind.
package com.yandex.div.internal.core;

import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.Div;

/**
 * visit hands a grid to visit(Div.Grid, ...) and every other div to defaultVisit. A grid a
 * subclass does not handle also goes to defaultVisit.
 */
public abstract class DivVisitor<T> {

    protected abstract T defaultVisit(Div data, ExpressionResolver resolver);

    protected T visit(Div.Grid data, ExpressionResolver resolver) {
        return defaultVisit(data, resolver);
    }

    public T visit(Div div, ExpressionResolver resolver) {
        if (div instanceof Div.Grid) {
            return visit((Div.Grid) div, resolver);
        }
        return defaultVisit(div, resolver);
    }
}
