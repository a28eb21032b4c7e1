/*
 * Pairs a cause with a context and delegates every CoroutineContext operation to that context.
 */
package coroutine.flow

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val cause: Throwable, val context: CoroutineContext): CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return context[key]
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return context.fold(initial, operation)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return context.minusKey(key)
    }


    /**
     * Like minusKey, plus returns the wrapped context's result, so the cause is not carried over.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return this.context.plus(context)
    }
}
