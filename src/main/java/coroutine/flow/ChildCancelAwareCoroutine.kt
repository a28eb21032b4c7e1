/*
 * A subclass of u_2 whose r returns true for a ChildCancelledException without calling k, and
 * otherwise returns the result of k.
 */
package coroutine.flow

import kotlinx.coroutines.flow.internal.ChildCancelledException
import ld.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ChildCancelAwareCoroutine<T>(context: CoroutineContext, continuation: Continuation<T>) : u_2<T>(context, continuation) {
    override fun r(e: Throwable): Boolean {
        if(e is ChildCancelledException) return true
        return k(e)
    }
}
