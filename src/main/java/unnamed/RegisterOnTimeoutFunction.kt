/*
 * Function reference that registers a SelectTimeout clause with a select. Invoke casts the untyped
 * arguments, and register either completes at once or schedules a timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.`OnTimeout$register$$inlined$Runnable$1`
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

object RegisterOnTimeoutFunction : FunctionReferenceImpl(
    3,
    SelectTimeout::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(timeout: Any?, select: Any?, param: Any?): Any = register(timeout as SelectTimeout, select as SelectInstance<*>, param)

    private fun register(timeout: SelectTimeout, select: SelectInstance<*>, param: Any?) {
        // A zero or negative timeout selects the clause at once during registration. Otherwise a
        // runnable is scheduled through the context's Delay, and disposeOnCompletion disposes of
        // that timer's handle when the select finishes.
        if (timeout.timeoutMillis <= 0L) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        val runnable = `OnTimeout$register$$inlined$Runnable$1`(select, timeout)
        select as SelectImplementation<*>
        val context = select.context
        select.disposeOnCompletion(
            context.delay.invokeOnTimeout(timeout.timeoutMillis, runnable, context)
        )
    }
}
