/*
 * Base for read-only Map.Entry types: a subclass supplies getKey and getValue, and equals,
 * hashCode and toString are all built from those two calls, so an entry equals any Map.Entry with
 * equal key and value.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;

import java.util.Map;

import javax.annotation.CheckForNull;

@GwtCompatible
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public boolean equals(@CheckForNull final Object o) {
        // Objects.equal treats two nulls as equal, so an entry with a null key and null value
        // equals any other Map.Entry holding two nulls.
        return o instanceof Map.Entry && Objects.equal(this.getKey(), ((Map.Entry) o).getKey()) && Objects.equal(this.getValue(), ((Map.Entry) o).getValue());
    }

    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public V setValue(final V value) {
        // Entries stay unmodifiable unless a subclass overrides this method.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        final Object key = this.getKey();
        int value;
        if (key == null) {
            value = 0;
        } else {
            value = key.hashCode();
        }
        final Object value2 = this.getValue();
        int hashCode;
        if (value2 == null) {
            hashCode = 0;
        } else {
            hashCode = value2.hashCode();
        }
        // XOR of the key and value hashes, with null counted as 0; for example key hash 5 and
        // value hash 3 give 6.
        return value ^ hashCode;
    }

    @Override
    public final String toString() {
        final String valueOf = String.valueOf(this.getKey());
        final String valueOf2 = String.valueOf(this.getValue());
        // The first argument below is the combined length of key, '=' and value; key "a" and value
        // "bc" give 1 + 1 + 2 = 4 for "a=bc".
        final int keyLength = valueOf.length() + 1;
        return StringConcatUtil.concatThree(valueOf2.length() + keyLength, valueOf, "=", valueOf2);
    }
}
