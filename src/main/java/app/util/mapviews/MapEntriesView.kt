/*
 * Presents a MapBuilder's entries as a mutable set that reads and writes through the builder, so a
 * change made through either one shows in the other. Size, lookup, iteration, clearing and single
 * removal go straight to the builder. Adding is rejected. removeAll and retainAll check
 * mutability, then reuse the inherited AbstractMutableSet logic. The suppressed visibility errors
 * let this code reach the standard library's internal MapBuilder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapEntriesView<K, V>(
    internal val builder: MapBuilder<K, V>
) : AbstractMutableSet<MutableMap.MutableEntry<K, V>>(), MutableSet<MutableMap.MutableEntry<K, V>> {

    // Entry view backed by the builder: adding is unsupported, removals go through the builder.

    override val size: Int
        get() = builder.size

    override fun isEmpty(): Boolean = builder.isEmpty()

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = builder.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = builder.containsAllEntries(elements)

    override fun clear() = builder.clear()

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = builder.entriesIterator()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        return builder.removeEntry(element)
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // Runs before any element is examined, so the builder's mutability check applies even when
        // no entry matches.
        builder.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        builder.checkIsMutable()
        return super.retainAll(elements)
    }
}
