/*
 * Holds a result of any type with nullable Annotations, as an immutable value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

data class EnhancementResult<out T>(
    val result: T,
    val enhancementAnnotations: Annotations?
)
