/*
 * A Guava forwarding wrapper: every call not overridden here goes to delegate(), which returns the
 * wrapped set, while add and addAll throw UnsupportedOperationException before reaching it.
 */
package unnamed;

import com.google.common.collect.ForwardingSortedSet;

import java.util.Collection;
import java.util.SortedSet;

/**
 * Wraps delegateSet without copying, so later changes to it show through. Additions throw, and the
 * head, sub and tail views are wrapped again, so they reject additions too.
 */
public final class UnmodifiableSortedSet<E> extends ForwardingSortedSet<E> {
    public final SortedSet<E> delegateSet;

    public UnmodifiableSortedSet(SortedSet sortedSetIn) {
        this.delegateSet = sortedSetIn;
    }

    @Override
    public final SortedSet<E> delegate() {
        return this.delegateSet;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet<E> headSet(E toElement) {
        // super.headSet returns the delegate's live view. Wrapping it in a new instance keeps the
        // add block on that view, and on any view taken from it, because the wrapper's own
        // headSet, subSet and tailSet wrap again.
        return new UnmodifiableSortedSet(super.headSet(toElement));
    }

    @Override
    public final SortedSet<E> subSet(E fromElement, E toElement) {
        return new UnmodifiableSortedSet(super.subSet(fromElement, toElement));
    }

    @Override
    public final SortedSet<E> tailSet(E fromElement) {
        return new UnmodifiableSortedSet(super.tailSet(fromElement));
    }
}
