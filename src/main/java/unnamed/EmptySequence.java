/*
 * Singleton Kotlin sequence with no elements: drop and take return the same instance for any
 * count, since dropping or taking from nothing still leaves nothing, and iteration uses the shared
 * EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
    @NotNull
    public static final EmptySequence INSTANCE;

    static {
        INSTANCE = new EmptySequence();
    }

    @Override
    public final Sequence drop(final int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    @NotNull
    public final Iterator iterator() {
        return (Iterator)EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(final int n) {
        return EmptySequence.INSTANCE;
    }
}
