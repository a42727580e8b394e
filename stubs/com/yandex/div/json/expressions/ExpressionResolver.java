// Stand-in for DivKit's ExpressionResolver (com.yandex.div:div-json), the context expressions are evaluated in.
package com.yandex.div.json.expressions;

/**
 * Holds what an expression's value may depend on.
 */
public interface ExpressionResolver {
}
