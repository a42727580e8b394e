/*
 * Bound two-argument function reference to TypeIntersector.isStrictSupertype, with the receiver
 * captured at construction. The name, owner and signature members give reflection the reference's
 * metadata.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector

class IsStrictSupertypeReference(receiver: Any?) : FunctionReference(2, receiver), Function2<KotlinType, KotlinType, Boolean> {

    // Calls the private TypeIntersector.isStrictSupertype through its synthetic accessor
    override fun invoke(first: KotlinType, second: KotlinType): Boolean =
        TypeIntersector.`access$isStrictSupertype`(boundReceiver as TypeIntersector, first, second)

    override val name: String
        get() = "isStrictSupertype"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(TypeIntersector::class.java)

    /**
     * JVM descriptor of the target: two KotlinType parameters and a boolean (Z) result.
     */
    override fun getSignature(): String =
        "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
}
