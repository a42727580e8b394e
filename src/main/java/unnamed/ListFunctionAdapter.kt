/*
 * Exposes a Kotlin function returning a list as an RxJava Function.
 */
package unnamed

import io.reactivex.functions.Function

class ListFunctionAdapter<T>(@JvmField val function: (T) -> List<T>) : Function<T, List<T>> {
    override fun apply(t: T & Any): List<T> {
        return function(t)
    }
}
