/*
 * compare(1, 2) calls 2.compareTo(1), which is positive, so 2 sorts before 1.
 */
package unnamed

/**
 * Orders comparables from greatest to least; reversing it gives [NaturalOrderComparator].
 */
object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
