/*
 * Adapts a Kotlin function to an RxJava Function by casting its result to a nullable list.
 */
package unnamed

import io.reactivex.functions.Function

public class ListMapper2(
    private val mapper: (Any) -> Any?
) : Function<Any, List<*>?> {
    override fun apply(t: Any): List<*>? {
        return mapper.invoke(t) as List<*>?
    }
}
