/*
 * Supplies on demand a copy of descriptor made with the empty Java resolver cache and
 * classDescriptor. Each invoke builds a fresh copy, and the arity 0 given to Lambda matches the
 * no-argument function type.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class DescriptorCopyLambda(
    val descriptor: LazyJavaClassDescriptor,
    val classDescriptor: ClassDescriptor
) : Lambda<LazyJavaClassDescriptor>(0), () -> LazyJavaClassDescriptor {

    override fun invoke(): LazyJavaClassDescriptor {
        return descriptor.copy(JavaResolverCache.EMPTY, classDescriptor)
    }
}
