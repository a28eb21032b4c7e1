/*
 * Presents a MapBuilder's values as a mutable collection rather than a set, since the same value
 * can appear under several keys. Lookup, iteration and single removal go through the builder, and
 * adding is rejected. removeAll and retainAll check mutability, then reuse
 * AbstractMutableCollection's inherited logic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapValuesView<V>(
    internal val builder: MapBuilder<*, V>
) : AbstractMutableCollection<V>(), MutableCollection<V> {

    // Value view backed by the builder: adding is unsupported, removals go through the builder.

    override val size: Int
        get() = builder.size

    override fun isEmpty(): Boolean = builder.isEmpty()

    override fun contains(element: V): Boolean = builder.containsValue(element)

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    /**
     * Empties the whole builder, keys included, not just the view.
     */
    override fun clear() = builder.clear()

    override fun iterator(): MutableIterator<V> = builder.valuesIterator()

    override fun remove(element: V): Boolean = builder.removeValue(element)

    override fun removeAll(elements: Collection<V>): Boolean {
        builder.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        builder.checkIsMutable()
        return super.retainAll(elements)
    }
}
