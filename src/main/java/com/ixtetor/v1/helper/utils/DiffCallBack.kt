/*
 * Tells DiffUtil how two novel lists differ. Rows match when their novelId is equal, and a matched
 * row counts as changed only when the two Novel objects are not equal.
 */
package com.ixtetor.v1.helper.utils

import androidx.recyclerview.widget.DiffUtil
import com.ixtetor.v1.helper.bean.Novel

/** Compares two novel lists: the same novel by id, unchanged by equals. */
class DiffCallBack(private val oldList: List<Novel>, private val newList: List<Novel>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].novelId == newList[newItemPosition].novelId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
