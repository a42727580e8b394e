/*
 * Walks an IntArray in order as a primitive IntIterator.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class ArrayIntIterator(val array: IntArray) : IntIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, so index stays at array.size after a read past the end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
