// Stand-in for DivKit's ValueValidator (com.yandex.div:div-json), the check a parsed field value must pass.
package com.yandex.div.internal.parser;

/**
 * Accepts or rejects one parsed value.
 */
public interface ValueValidator<T> {
    boolean isValid(T value);
}
