package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine that runs inside a transaction block; queries issued from it go to
 * [transactionDispatcher], the thread that holds the transaction.
 */
class ContextElement(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<ContextElement>
        get() = Key

    /**
     * The companion object is the key, so coroutineContext[ContextElement] finds an instance.
     */
    companion object Key : CoroutineContext.Key<ContextElement>
}
