package unnamed

import kotlin.Pair

// Orders pairs by their second value, largest first.
object SecondFloatComparator : Function2<Pair<*, *>, Pair<*, *>, Int> {
    override operator fun invoke(pair1: Pair<*, *>, pair2: Pair<*, *>): Int {
        // The arguments are swapped to give descending order. A non-Number second throws
        // ClassCastException.
        return (pair2.second as Number).toFloat().compareTo((pair1.second as Number).toFloat())
    }
}
