/*
 * Plain Int addition: 2, 0, 5, 1 and 3 give 11, and a sum past Int.MAX_VALUE wraps to a negative
 * number.
 */
package unnamed

import io.reactivex.functions.Function5

/**
 * Joins the row counts of ResetDatabaseCommand's five resets into their total.
 */
object ResetResultsZipper : Function5<Int, Int, Int, Int, Int, Int> {

    override fun apply(correct: Int, incorrect: Int, favorites: Int, tickets: Int, topics: Int): Int =
        correct + incorrect + favorites + tickets + topics
}
