@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`FlowKt__ReduceKt$firstOrNull$$inlined$collectWhile$2`
import kotlinx.coroutines.flow.firstOrNull

/**
 * Suspension state of the predicate form of [firstOrNull]: the captured result,
 * the collector, the last resume result and the label.
 */
class FirstOrNullContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * These fields keep the call's locals and result across a suspension so that resuming can pick
     * up where it stopped.
     */
    @JvmField var resultRef: Ref.ObjectRef<Any?>? = null
    @JvmField var collector: `FlowKt__ReduceKt$firstOrNull$$inlined$collectWhile$2`? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the label so the resumed call continues from this saved state
        label = label or Int.MIN_VALUE
        // Receiver and predicate are passed as null because on resume the state comes from this
        // continuation, not from the arguments.
        val firstOrNull: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Any? = Flow<Any?>::firstOrNull
        @Suppress("UNCHECKED_CAST")
        return (firstOrNull as (Any?, Any?, Any?) -> Any?)(null, null, this)
    }
}
