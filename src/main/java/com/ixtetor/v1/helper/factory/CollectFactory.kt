/*
 * Eagerly created singleton that relays history and collect change events to every registered
 * CollectObserverListener, in registration order.
 */
package com.ixtetor.v1.helper.factory

class CollectFactory private constructor() : CollectListener {
    companion object {
        val Instance = CollectFactory()
    }

    private val observerList = ArrayList<CollectObserverListener>()

    override fun onHistoryChanged() {
        observerList.forEach {
            it.onHistoryChanged()
        }
    }

    override fun onCollectChanged() {
        observerList.forEach {
            it.onCollectChanged()
        }
    }

    /**
     * A listener added twice is notified twice, and remove drops only one copy.
     */
    override fun add(collectObserverListener: CollectObserverListener) {
        observerList.add(collectObserverListener)
    }

    override fun remove(collectObserverListener: CollectObserverListener) {
        observerList.remove(collectObserverListener)
    }
}
