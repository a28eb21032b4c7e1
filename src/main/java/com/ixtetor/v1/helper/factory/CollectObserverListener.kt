/*
 * Callbacks an observer receives when history or collected items change.
 */
package com.ixtetor.v1.helper.factory

interface CollectObserverListener {
    fun onHistoryChanged()
    fun onCollectChanged()
}
