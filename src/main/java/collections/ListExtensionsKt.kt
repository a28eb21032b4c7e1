/*
 * Reverses a mutable list in place with Collections.reverse, exposed to JVM callers as reverse.
 */
@file:JvmName("ListExtensionsKt")

package collections

import java.util.Collections

@JvmName("reverse")
inline fun <T> MutableList<T>.reverseInPlace() {
    Collections.reverse(this)
}
