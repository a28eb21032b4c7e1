/*
 * Lists Novel history rows in item_history with load-more paging. A new list is diffed against
 * oldList so item-level change events are sent before the base adapter stores it. Each row is then
 * bound to the FavoriteViewModel of the owner passed in.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.utils.DiffCallBack
import com.ixtetor.v1.ui.favorite.FavoriteViewModel

class FavoriteHisAdapter(private val mViewModelStoreOwner: ViewModelStoreOwner): BaseDataBindingAdapter<Novel>(R.layout.item_history),
    LoadMoreModule {

    /**
     * Baseline for the next diff. It is set only by setNewList or by direct assignment, never by
     * setList.
     */
    var oldList = mutableListOf<Novel>()

    override fun setList(collection: Collection<Novel>?) {
        // The diff runs with move detection on and sends inserts, removals, moves and changes to
        // this adapter through AdapterListUpdateCallback.
        DiffUtil.calculateDiff(DiffCallBack(oldList, collection as MutableList<Novel>), true).dispatchUpdatesTo(
            AdapterListUpdateCallback(this)
        )
        super.setList(collection)
    }

    fun setNewList(aNew: Collection<Novel>, old: MutableList<Novel>){
        // The baseline must be set before setList runs so the diff compares old with aNew.
        oldList = old
        setList(aNew)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Novel) {
        super.convert(holder, item)
        // ViewModelProvider returns the same FavoriteViewModel instance for the same owner, so all
        // rows share one model.
        val viewModel = ViewModelProvider(mViewModelStoreOwner)[
                FavoriteViewModel::class.java
        ]

        holder.dataBinding!!.setVariable(BR.model, viewModel)
    }
}
