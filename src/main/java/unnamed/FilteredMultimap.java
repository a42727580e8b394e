/*
 * Multimap view that exposes both the backing multimap and the entry predicate that filters it, so
 * callers can reach the unfiltered data and the filter rule.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

import java.util.Map;

@GwtCompatible
public interface FilteredMultimap<K, V> extends Multimap<K, V> {
    Multimap<K, V> getDelegate();

    Predicate<? super Map.Entry<K, V>> getEntryPredicate();
}
