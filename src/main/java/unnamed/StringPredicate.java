/*
 * Adapts a static string check into an androidx Predicate: test casts each input to String and
 * delegates, while and, negate and or hand composition to PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate {
    public static final StringPredicate INSTANCE = new unnamed.StringPredicate();

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateCombinators.a(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateCombinators.b(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateCombinators.c(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-String input fails the cast with ClassCastException before the check runs.
        return IntentSanitizer.Builder.h((String) obj);
    }
}
