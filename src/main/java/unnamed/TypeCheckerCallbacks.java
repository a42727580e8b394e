/*
 * Groups several static helpers with a Kotlin reflection type-checking callback. hasSameComparator
 * reports whether an iterable is ordered by a given comparator. assertEqualTypeConstructors
 * compares two type constructors after null checks, whose errors are built by throwNullArgument.
 * The remaining static methods take an event source, an index and an optional identifier, and do
 * nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks;

import org.jetbrains.annotations.NotNull;

@GwtCompatible
public final class TypeCheckerCallbacks implements TypeCheckingProcedureCallbacks {
    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> iterable) {
        Preconditions.checkNotNull(comparator);
        Preconditions.checkNotNull(iterable);
        Comparator<?> comparator2;
        // Only a SortedSet or an OrderedIterable reports a comparator; any other iterable returns
        // false, even when its elements happen to be sorted.
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet) iterable).comparator();
            // A SortedSet with no comparator is in natural order, so it is compared as
            // Ordering.natural(); e.g. a TreeSet built without a comparator, checked against
            // Ordering.natural(), gives true.
            if (comparator2 == null) {
                comparator2 = Ordering.natural();
            }
        } else if (iterable instanceof OrderedIterable) {
            comparator2 = ((OrderedIterable) iterable).comparator();
        } else {
            return false;
        }
        // The test uses equals, so two distinct comparators that sort the same way still count as
        // different unless their class defines equals to match.
        return comparator.equals(comparator2);
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
    public boolean assertEqualTypeConstructors(@NotNull TypeConstructor a, @NotNull TypeConstructor b) {
        // The null checks come before equals so a null gives an IllegalArgumentException that
        // names the parameter instead of a NullPointerException; index 3 names a and 4 names b,
        // both in assertEqualTypeConstructors.
        if (a == null) {
            throwNullArgument(3);
            // throwNullArgument always throws, so this throw is never reached; it only lets the
            // compiler treat the branch as ending.
            throw null;
        } else if (b == null) {
            throwNullArgument(4);
            throw null;
        } else {
            return a.equals(b);
        }
    }

    /** Throws the null-argument error for the parameter and method identified by the given index. */
    public static void throwNullArgument(int i) {
        // One index selects both the parameter name and the method name. E.g. 7 gives
        // typeCheckingProcedure in assertSubtype, and 0 takes both defaults, giving a in
        // assertEqualTypes.
        Object[] args = new Object[3];
        switch (i) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        // The class path in the message is fixed text, so it does not change with the caller.
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * These handlers have empty bodies, so calling any of them has no effect; the error variant
     * also discards its exception.
     */
    public static void onEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier) {}

    public static void onCodedEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier, int code) {}

    public static void onErrorIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier, Exception error) {}

    public static void onOtherEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier) {}

    public static void onFurtherEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier) {}

    public static void onLastEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier) {}

    @Deprecated
    public static void onLegacyEventIgnored(com.applovin.exoplayer2.d.g_2 source, int index,
            @Nullable com.applovin.exoplayer2.h.p_2.a_2 identifier) {}
}
