/*
 * Iterates over a long array by position, exposing that position as a public mutable field.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.LongIterator

public class LongArrayIterator(
    public val array: LongArray
) : LongIterator() {
    public var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            // The index is incremented before the access fails, so the catch steps it back: with
            // size 2 and index 2 it goes to 3 and back to 2.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
