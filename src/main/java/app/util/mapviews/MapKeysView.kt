/*
 * Presents a MapBuilder's keys as a mutable set backed by the builder, so removing a key removes
 * its whole entry. Lookup, iteration and clearing go to the builder, and adding is rejected. Bulk
 * removal and retention check mutability first, then use the inherited logic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import kotlin.collections.builders.MapBuilder

internal class MapKeysView<E>(
    internal val builder: MapBuilder<E, *>
) : AbstractMutableSet<E>(), MutableSet<E> {
    // Key view backed by the builder: adding is unsupported, removals go through the builder.

    override val size: Int
        get() = builder.size

    override fun isEmpty(): Boolean = builder.isEmpty()

    override fun contains(element: E): Boolean = builder.containsKey(element)

    override fun clear() = builder.clear()

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = builder.keysIterator()

    override fun remove(element: E): Boolean {
        // A result of zero or more counts as found, so a negative result gives false.
        return builder.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        builder.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        builder.checkIsMutable()
        return super.retainAll(elements)
    }
}
