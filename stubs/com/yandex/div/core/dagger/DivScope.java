// Stand-in for DivKit's DivScope (com.yandex.div:div-core), the Dagger scope of one Div2Context.
package com.yandex.div.core.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per div context.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DivScope {
}
