/*
 * Adapts a Kotlin function to an RxJava Consumer; both type branches call fn the same way.
 */
package unnamed

import io.reactivex.functions.Consumer

class Function1Consumer(val fn: (Any?) -> Unit, val type: Int) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (type) {
            0 -> fn(t)
            else -> fn(t)
        }
    }
}
