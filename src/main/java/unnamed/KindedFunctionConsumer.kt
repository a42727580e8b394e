/*
 * RxJava Consumer that calls the wrapped function with each value. Every kind value makes the same
 * call, and the result is discarded.
 */
package unnamed

import io.reactivex.functions.Consumer

class KindedFunctionConsumer(@JvmField val function: (Any?) -> Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
