/*
 * Combines two values, nulls included, into a Pair in argument order.
 */
package unnamed

object PairMaker : (Any?, Any?) -> Pair<Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
            return (p1 to p2)
        }
}
