/*
 * Adapts a Kotlin function that returns a list to RxJava's Function interface.
 */
package unnamed

import io.reactivex.functions.Function

class MappingFunction<T, R>(private val mappingFunction: (T) -> List<R>) : Function<T, List<R>> {

  override fun apply(t: T & Any): List<R> {
    return mappingFunction(t)
  }
}
