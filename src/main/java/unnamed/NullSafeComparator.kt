package unnamed

// Orders nulls first and delegates non-null pairs to [comparator].
class NullSafeComparator(val comparator: java.util.Comparator<Any?>) :
    java.util.Comparator<Any?> {
    /**
     * The identity check makes two nulls equal, so the wrapped comparator never receives null.
     */
    override fun compare(obj1: Any?, obj2: Any?): Int =
        if (obj1 === obj2) 0
        else if (obj1 == null) -1
        else if (obj2 == null) 1
        else comparator.compare(obj1, obj2)
}
