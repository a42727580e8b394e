/*
 * Iterates over an array of iterators and hands each one out once, in array order; the array
 * belongs to the caller and is modified in place.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ConcatenatedIterator<T> extends UnmodifiableIterator<Iterator<T>> {
    public final Iterator<T>[] iterators;
    public int index;

    public ConcatenatedIterator(Iterator<T>[] iteratorsIn) {
        this.index = 0;
        this.iterators = iteratorsIn;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.iterators.length;
    }

    // Hands out each iterator once and clears its slot.
    @Override
    public final Iterator<T> next() {
        // With two slots, next succeeds at index 0 and at index 1; then hasNext is false and next
        // throws NoSuchElementException.
        if (hasNext()) {
            Iterator<T> result = this.iterators[this.index];
            // A null slot throws here before the index moves, so every later call throws again on
            // the same slot.
            Objects.requireNonNull(result);
            this.iterators[this.index] = null;
            this.index++;
            return result;
        }
        throw new NoSuchElementException();
    }
}
