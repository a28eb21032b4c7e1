/*
 * Gives b_2 an iterator that steps an index up from zero, returning j(index) while the index is
 * below i().
 */
package app.util

import androidx.collection.b_2

// Iterates the collection's values by index
public fun <T> b_2<T>.iterator(): Iterator<T> {
    return object : Iterator<T> {
        private var index = 0

        override fun hasNext(): Boolean {
            return index < this@iterator.i()
        }

        override fun next(): T {
            return this@iterator.j(index++)
        }
    }
}
