/*
 * Holds a KotlinType with optional JavaDefaultQualifiers, an optional TypeParameterDescriptor and
 * a star-projection flag. Equality and hashing cover all four fields, and toString lists them by
 * name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeAndDefaultQualifiers(
    val type: KotlinType,
    val defaultQualifiers: JavaDefaultQualifiers?,
    val typeParameterForArgument: TypeParameterDescriptor?,
    val isFromStarProjection: Boolean,
) {
    override fun toString(): String = "TypeAndDefaultQualifiers(type=$type, defaultQualifiers=$defaultQualifiers, typeParameterForArgument=$typeParameterForArgument, isFromStarProjection=$isFromStarProjection)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeAndDefaultQualifiers) return false

        if (type != other.type) return false
        if (defaultQualifiers != other.defaultQualifiers) return false
        if (typeParameterForArgument != other.typeParameterForArgument) return false
        if (isFromStarProjection != other.isFromStarProjection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (defaultQualifiers?.hashCode() ?: 0)
        result = 31 * result + (typeParameterForArgument?.hashCode() ?: 0)
        // Null fields add 0 and the flag adds 1 or 0. With type hash h, both fields null and the
        // flag true, the result is 29791 * h + 1, so equal objects always hash alike.
        result = 31 * result + (if (isFromStarProjection) 1 else 0)
        return result
    }
}
