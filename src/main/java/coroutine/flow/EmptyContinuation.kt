/*
 * A continuation with an empty context that discards every result it receives, including failures.
 */
package coroutine.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation: Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext


    /**
     * A failure passed here is dropped and never rethrown.
     */
    override fun resumeWith(result: Result<Any>) {
        // Ignore
    }
}
