/*
 * Holds two shared w_2 values, created with the names NULL and UNINITIALIZED.
 */
package coroutine.flow

import ld.w_2

object Symbols {
    val nullSymbol = w_2("NULL")
    val uninitializedSymbol = w_2("UNINITIALIZED")
}
