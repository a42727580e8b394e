// Stand-in for DivKit's Expression (com.yandex.div:div-json), a field value that may depend on variables.
package com.yandex.div.json.expressions;

/**
 * A value of type T, worked out against a resolver.
 */
public abstract class Expression<T> {
    public abstract T evaluate(ExpressionResolver resolver);
}
