/*
 * Function object that renders a KotlinType as its toString text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeNameMapper : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String = type.toString()
}
