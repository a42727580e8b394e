// Stand-in for DivKit's ListValidator (com.yandex.div:div-json), the check a parsed list field must pass.
package com.yandex.div.internal.parser;

import java.util.List;

/**
 * Accepts or rejects one parsed list.
 */
public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
