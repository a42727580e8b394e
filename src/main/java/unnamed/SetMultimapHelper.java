/*
 * Static one-line delegates to a SetMultimap's entries, get, removeAll and replaceValues methods.
 */
package unnamed;

import com.google.common.collect.SetMultimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

import javax.annotation.CheckForNull;

public final class SetMultimapHelper<K, V> {

    public static Collection entries(SetMultimap self) {
        return self.entries();
    }

    public static Collection getValues(SetMultimap self, Object key) {
        return self.get(key);
    }

    /**
     * The caller may ignore the collection of removed values, and the signature lets a null key
     * pass to the multimap.
     */
    @CanIgnoreReturnValue
    public static Collection removeAll(SetMultimap self, @CheckForNull Object key) {
        return self.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(SetMultimap self, Object key, Iterable iterable) {
        return self.replaceValues(key, iterable);
    }
}
