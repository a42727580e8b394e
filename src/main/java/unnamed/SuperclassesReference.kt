/*
 * Singleton property reference to KClass.superclasses. Its get casts the receiver to KClass and
 * returns that class's direct superclasses. The name, owner and signature give reflection the
 * reference's metadata.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.full.superclasses

object SuperclassesReference : PropertyReference1() {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a KClass throws ClassCastException.
        return (receiver as KClass<*>).superclasses
    }

    override val name: String
        get() = "superclasses"

    // The owner is the file facade of kotlin.reflect.full, which Kotlin code cannot name directly
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.reflect.full.KClasses"), "kotlin-reflection")

    /**
     * JVM descriptor of the static getter: it takes a KClass and returns a List.
     */
    override fun getSignature(): String =
        "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;"
}
