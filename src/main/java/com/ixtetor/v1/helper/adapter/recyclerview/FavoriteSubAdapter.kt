/*
 * Lists favourite novels in item_favorite with load-more paging and an edit mode. setNewList diffs
 * the new list against a supplied old one before storing it. Opening or closing edit mode rebinds
 * every row so each one shows the current flag, and closing also clears every selection.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.utils.DiffCallBack

class FavoriteSubAdapter: BaseDataBindingAdapter<Novel>(R.layout.item_favorite),
    LoadMoreModule {

    var oldList = mutableListOf<Novel>()

    /**
     * convert reads this for each row. Only openEditMode and closeEditMode change it.
     */
    var isEditMode = false
        private set


    override fun setList(collection: Collection<Novel>?) {
        // Null or empty input skips the diff and goes straight to the base setList.
        if(!collection.isNullOrEmpty()) {
            DiffUtil.calculateDiff(
                DiffCallBack(
                    oldList,
                    collection as MutableList<Novel>
                ), true
            ).dispatchUpdatesTo(
                AdapterListUpdateCallback(this)
            )
        }
        super.setList(collection)
    }

    fun setNewList(oldList: MutableList<Novel>, newList: List<Novel>){
        // The supplied list becomes the diff baseline before setList compares it with newList.
        this.oldList = oldList
        setList(newList)
    }

    fun openEditMode(){
        isEditMode = true
        notifyDataSetChanged()
    }

    fun closeEditMode(){
        isEditMode = false
        // Selections are cleared on the same Novel objects held in data, before the full refresh
        // redraws them.
        data.asSequence().filter { it.isSelected }.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Novel) {
        super.convert(holder, item)
        holder.dataBinding?.setVariable(BR.book, item)
        // The flag is bound per row, so it only changes on screen after a rebind such as the
        // notifyDataSetChanged in the edit-mode toggles.
        holder.dataBinding?.setVariable(BR.isEditMode, isEditMode)
    }
}
