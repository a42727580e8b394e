/*
 * Interface joining FilteredMultimap with SetMultimap that exposes the underlying set multimap
 * through getDelegate.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.SetMultimap;

@GwtCompatible
public interface SetMultiMapView<K, V> extends FilteredMultimap<K, V>, SetMultimap<K, V> {
    SetMultimap<K, V> getDelegate();

}
