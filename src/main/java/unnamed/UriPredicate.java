/*
 * Singleton androidx Predicate whose test casts its argument to Uri and returns
 * IntentSanitizer.Builder.b for it; and, negate and or build combined predicates through
 * PredicateDefaults, which takes this instance as the left or only operand.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public static final UriPredicate URI_PREDICATE;

    static {
        URI_PREDICATE = new UriPredicate();
    }

    @Override
    public final Predicate and(final Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        return IntentSanitizer.Builder.b((Uri)o);
    }
}
