/*
 * Predicate that accepts only members declared directly in their class (kind DECLARATION),
 * rejecting fake overrides and other kinds, and then defers to builtIns.b.isMutable on the
 * containing class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MutableClassMemberFilter(@JvmField val builtIns: JvmBuiltInsCustomizer) : Function1<CallableMemberDescriptor, Boolean> {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        if (descriptor.kind != CallableMemberDescriptor.Kind.DECLARATION) return false

        // This cast throws ClassCastException for a declaration whose container is not a class.
        val containingClass = descriptor.containingDeclaration as ClassDescriptor
        return builtIns.b.isMutable(containingClass)
    }
}
