package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Stores every emitted value in [ref], so the last emission is kept.
class RefCollector<T>(@JvmField val ref: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Overwrites on every emission, so after collection ref holds the last value.
        ref.element = value
    }
}
