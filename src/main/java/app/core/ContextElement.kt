package app.core

import kotlin.coroutines.CoroutineContext

class ContextElement : CoroutineContext.Element {

    override val key: CoroutineContext.Key<ContextElement>
        get() = Key

    /**
     * The companion object is the key, so coroutineContext[ContextElement] finds an instance.
     */
    companion object Key : CoroutineContext.Key<ContextElement>
}
