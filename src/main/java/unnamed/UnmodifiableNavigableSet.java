/*
 * A read-only navigable view over a caller's set. Reads go to the wrapped set through delegate,
 * while add and addAll throw UnsupportedOperationException. Every range view and the descending
 * view is wrapped again, so adding stays blocked on them too. Views typed as NavigableSet come
 * back as this class, and views typed as SortedSet come back as UnmodifiableSortedSet.
 */
package unnamed;

import com.google.common.collect.ForwardingNavigableSet;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class UnmodifiableNavigableSet<E> extends ForwardingNavigableSet<E> {
    /**
     * The set is not copied, so later changes made to it directly show through this view.
     */
    public final NavigableSet<E> delegateSet;
    public UnmodifiableNavigableSet(NavigableSet navigableSetIn) {
        this.delegateSet = navigableSetIn;
    }

    @Override // com.google.common.collect.ForwardingCollection
    public final boolean add(Object obj) {
        // Throws for every element, even one already present that adding would not change.
        throw new UnsupportedOperationException();
    }

    @Override // com.google.common.collect.ForwardingCollection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.common.collect.ForwardingNavigableSet, java.util.NavigableSet
    public final NavigableSet<E> descendingSet() {
        // The descending view reads the same underlying set in reverse; wrapping it keeps add and
        // addAll blocked on it as well.
        NavigableSet<E> descendingSet = super.descendingSet();
        return new UnmodifiableNavigableSet(descendingSet);
    }

    @Override
    public final NavigableSet<E> delegate() {
        return this.delegateSet;
    }

    @Override // com.google.common.collect.ForwardingNavigableSet, java.util.NavigableSet
    public final NavigableSet<E> headSet(E toElement, boolean inclusive) {
        NavigableSet<E> headSet = super.headSet(toElement, inclusive);
        return new UnmodifiableNavigableSet(headSet);
    }

    /**
     * The one-argument overload returns a SortedSet, so it is wrapped in UnmodifiableSortedSet; on
     * {1, 5, 9}, headSet(5) exposes {1}, while headSet(5, true) exposes {1, 5}.
     */
    @Override // java.util.SortedSet
    public final SortedSet<E> headSet(E toElement) {
        SortedSet<E> headSet = super.headSet(toElement);
        return new UnmodifiableSortedSet(headSet);
    }

    @Override // com.google.common.collect.ForwardingNavigableSet, java.util.NavigableSet
    public final NavigableSet<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        NavigableSet<E> subSet = super.subSet(fromElement, fromInclusive, toElement, toInclusive);
        return new UnmodifiableNavigableSet(subSet);
    }

    /**
     * fromElement is inclusive and toElement exclusive, so subSet(1, 9) on {1, 5, 9} exposes {1,
     * 5}.
     */
    @Override // java.util.SortedSet
    public final SortedSet<E> subSet(E fromElement, E toElement) {
        SortedSet<E> subSet = super.subSet(fromElement, toElement);
        return new UnmodifiableSortedSet(subSet);
    }

    @Override // com.google.common.collect.ForwardingNavigableSet, java.util.NavigableSet
    public final NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
        NavigableSet<E> tailSet = super.tailSet(fromElement, inclusive);
        return new UnmodifiableNavigableSet(tailSet);
    }

    /**
     * fromElement is inclusive, so tailSet(5) on {1, 5, 9} exposes {5, 9}.
     */
    @Override // java.util.SortedSet
    public final SortedSet<E> tailSet(E fromElement) {
        SortedSet<E> tailSet = super.tailSet(fromElement);
        return new UnmodifiableSortedSet(tailSet);
    }

}
