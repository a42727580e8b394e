/*
 * Function that maps a Map to a new iterator over its key set. One stateless shared instance
 * serves every caller.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Map;

public final class MapKeysFunction implements Function {
    public static final MapKeysFunction KEY_ITERATOR = new MapKeysFunction();

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Input that is not a Map throws ClassCastException.
        return ((Map) obj).keySet().iterator();
    }
}
