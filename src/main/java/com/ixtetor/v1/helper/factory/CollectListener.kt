/*
 * Contract for a hub that registers observers and broadcasts history and collect changes to them.
 */
package com.ixtetor.v1.helper.factory

interface CollectListener {
    fun add(collectObserverListener: CollectObserverListener)
    fun remove(collectObserverListener: CollectObserverListener)
    fun onHistoryChanged()
    fun onCollectChanged()
}
