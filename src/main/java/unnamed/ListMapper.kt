/*
 * Applies mapper to each item and casts the result to List, throwing ClassCastException when it is
 * not one.
 */
package unnamed

import io.reactivex.functions.Function

class ListMapper(
    val mapper: (Any) -> Any,
    val mode: Int
) : Function<Any, Any> {

    override fun apply(it: Any): Any {
        return when (mode) {
            0 -> mapper(it) as List<*>
            1 -> mapper(it) as List<*>
            else -> mapper(it) as List<*>
        }
    }
}
