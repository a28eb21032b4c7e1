/*
 * A read-only map that also has lookup, which returns a V for a key.
 */
package collections

public interface ValueLookupMap<K, V> : Map<K, V> {
    public fun lookup(key: K): V
}
