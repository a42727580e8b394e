/*
 * Lazily computes the erased upper bound of a Java type parameter during Kotlin reflection's Java
 * type resolution. invoke() passes resolver.c three things: the parameter, the raw flag of the
 * referencing classifier type, and the attributes rebuilt with the constructor's default type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class TypeParameterErasureLambda(
    private val resolver: JavaTypeResolver,
    private val typeParameter: TypeParameterDescriptor,
    private val type: JavaClassifierType,
    private val attributes: JavaTypeAttributes,
    private val constructor: TypeConstructor
) : Function0<KotlinType> {

    override fun invoke(): KotlinType {
        val eraser = resolver.c
        val isRaw = type.isRaw
        val declarationDescriptor = constructor.declarationDescriptor
        // A constructor with no declaration descriptor gives a null default type here.
        val defaultType = attributes.withDefaultType(declarationDescriptor?.defaultType)

        return eraser.`getErasedUpperBound$descriptors_jvm`(
            typeParameter,
            isRaw,
            defaultType
        )
    }
}
