/*
 * Adapts a Kotlin lambda into an RxJava Function returning lists.
 */
package unnamed

import io.reactivex.functions.Function

class ListMapper3(val mapper: (Any) -> List<*>) : Function<Any, List<*>> {
    override fun apply(t: Any): List<*> = mapper.invoke(t)
}
