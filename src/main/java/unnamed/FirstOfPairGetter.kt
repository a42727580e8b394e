/*
 * Returns a pair's first value as Int?; a null passes through, and any non-Int throws
 * ClassCastException.
 */
package unnamed

object FirstOfPairGetter : Function1<Pair<*, *>, Int?> {
    override operator fun invoke(pair: Pair<*, *>): Int? {
        return pair.first as Int?
    }
}
