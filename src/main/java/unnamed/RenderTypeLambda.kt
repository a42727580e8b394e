/*
 * Wraps a renderer as a one-argument function that turns a Kotlin type into its rendered form
 * through renderType.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class RenderTypeLambda(val renderer: DescriptorRendererImpl) :
    Lambda<Any>(1), Function1<KotlinType, Any> {
    override fun invoke(type: KotlinType): Any = renderer.renderType(type)
}
