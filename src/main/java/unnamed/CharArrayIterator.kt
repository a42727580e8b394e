/*
 * Iterates a char array by a public index that only moves forward.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

class CharArrayIterator(val array: CharArray) : CharIterator() {

    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping back keeps index at array.size after a failed call, so later calls fail the
            // same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
