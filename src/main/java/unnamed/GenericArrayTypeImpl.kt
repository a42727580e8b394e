/*
 * Represents an array type built from a component Type, and counts as equal to any
 * GenericArrayType with an equal component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type = elementType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && elementType == other.genericComponentType


    /**
     * Hashes only the component type, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int = elementType.hashCode()


    override fun getTypeName(): String {
        val result = StringBuilder()
        result.append(elementType.typeToString())
        result.append("[]")
        return result.toString()
    }

    override fun toString(): String = typeName
}
