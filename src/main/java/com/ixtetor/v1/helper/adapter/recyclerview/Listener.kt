/*
 * Callback that receives how many items are selected out of the total.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

interface Listener {
    fun updateSelectedCount(selectedCount: Int, totalCount: Int)
}
