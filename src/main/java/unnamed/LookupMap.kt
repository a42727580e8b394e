/*
 * A Map that can also produce a plain Map and look up keys.
 */
package unnamed

interface LookupMap<K : Any?, V> : Map<K, V> {
    fun toPlainMap(): Map<K, V>
    fun lookup(key: K): V
}
