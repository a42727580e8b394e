/*
 * Adapts a Kotlin function to an RxJava Consumer and discards the function's result.
 */
package unnamed

import io.reactivex.functions.Consumer

class FunctionConsumer(@JvmField val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
