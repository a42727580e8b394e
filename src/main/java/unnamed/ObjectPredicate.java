/*
 * Stateless predicate shared as INSTANCE. test hands every object to IntentSanitizer.Builder.f,
 * and and, or and negate build combined predicates through PredicateCombinators instead of the
 * interface defaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate<Object> {
    public static final ObjectPredicate INSTANCE = new ObjectPredicate();

    @Override // androidx.core.util.Predicate
    public final Predicate<Object> and(Predicate<? super Object> other) {
        return PredicateCombinators.a(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate<Object> negate() {
        return PredicateCombinators.b(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate<Object> or(Predicate<? super Object> other) {
        return PredicateCombinators.c(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.f(obj);
    }
}
