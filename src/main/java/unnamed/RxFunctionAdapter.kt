/*
 * Wraps a Kotlin function as an RxJava Function, and every type value simply calls func with the
 * input.
 */
package unnamed

import io.reactivex.functions.Function

class RxFunctionAdapter(
    @JvmField val func: (Any?) -> List<*>,
    @JvmField val type: Int
) : Function<Any, List<*>> {
    override fun apply(t: Any): List<*> = when (type) {
        0 -> func(t)
        else -> func(t)
    }
}
