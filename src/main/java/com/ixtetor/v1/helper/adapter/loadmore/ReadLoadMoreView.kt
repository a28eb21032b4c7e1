package com.ixtetor.v1.helper.adapter.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtetor.v1.R

/**
 * Footer shown under the reader list while paging. Each state view is looked up by id in
 * view_loadmore_read, so those ids must stay in that layout.
 */
class ReadLoadMoreView: BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View
        = LayoutInflater.from(parent.context).inflate(R.layout.view_loadmore_read, parent , false)

    override fun getLoadComplete(holder: BaseViewHolder): View
        = holder.getView(R.id.view_load_more_loaded_complete)

    override fun getLoadEndView(holder: BaseViewHolder): View
        = holder.getView(R.id.view_load_more_loaded_end)

    override fun getLoadFailView(holder: BaseViewHolder): View
        = holder.getView(R.id.view_load_more_loaded_failed)

    override fun getLoadingView(holder: BaseViewHolder): View
        = holder.getView(R.id.view_load_more_loading)
}
