/*
 * Adds items from an iterable to a mutable collection, or removes items whose predicate value
 * matches a given boolean, and each reports whether the receiver changed.
 */
package collections

inline fun <T> MutableCollection<in T>.addAllTo(args: Iterable<T>): Boolean {
    // A Collection is passed to addAll in one call; any other Iterable is added one item at a
    // time, and the result is true if at least one add changed the receiver.
    if (args is Collection) {
        return this.addAll(args as Collection<T>)
    } else {
        var result = false
        val iterator = args.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as T
            if (this.add(item)) {
                result = true
            }
        }
        return result
    }
}

// Removes every element whose predicate value equals [result].
inline fun <T> MutableIterable<T>.removeWhereMatching(match: (T) -> Boolean, result: Boolean): Boolean {
    val iterator: MutableIterator<T> = this.iterator()
    var removed = false
    while (iterator.hasNext()) {
        val origin = iterator.next() as T
        if (match(origin as T) == result) {
            iterator.remove()
            removed = true
        }
    }
    return removed
}
