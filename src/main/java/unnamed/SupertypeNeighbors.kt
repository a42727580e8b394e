/*
 * Supplies the neighbor function for a depth-first walk over class descriptors. A node's neighbors
 * are its direct supertypes whose original declaration is a ClassDescriptor, mapped through the
 * customizer's a. Only results that are a non-null LazyJavaClassDescriptor are kept. Supertypes
 * with no declaration, or with a declaration that is not a class, are skipped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class SupertypeNeighbors<N>(val builtInsCustomizer: JvmBuiltInsCustomizer) :
        DFS.Neighbors<ClassDescriptor> {
    public override fun getNeighbors(node: ClassDescriptor): Iterable<LazyJavaClassDescriptor>? {
        val supertypes = node.getTypeConstructor().getSupertypes()
        val neighbors = ArrayList<LazyJavaClassDescriptor>()
        for (supertype in supertypes) {
            val descriptor = supertype.getConstructor().getDeclarationDescriptor()
            val lazyJavaClassDescriptor: LazyJavaClassDescriptor? =
                    when (val original = descriptor?.getOriginal()) {
                        is ClassDescriptor -> {
                            builtInsCustomizer.a(original)
                        }
                        else -> {
                            null
                        }
                    }
            if (lazyJavaClassDescriptor != null) {
                neighbors.add(lazyJavaClassDescriptor)
            }
        }
        // Never null: a node with no matching supertypes gives an empty list, and matches keep
        // their supertype order.
        return neighbors
    }

}
