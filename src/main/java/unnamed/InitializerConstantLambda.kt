/*
 * Defers computing a Java field's initializer constant: when invoked, it goes through the scope's
 * components to the property-initializer evaluator and returns whatever that evaluator yields for
 * the stored field and descriptor.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class InitializerConstantLambda(
    val scope: LazyJavaScope,
    val field: JavaField,
    val descriptor: PropertyDescriptorImpl
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = scope.c
        .components.javaPropertyInitializerEvaluator
        .getInitializerConstant(field, descriptor)
}
