/*
 * Lists CommentItemBean rows in item_comment with load-more paging. It passes the current
 * dark-theme flag into each row's binding as isDark.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.CommentItemBean

class CommentAdapter(val themeDark: LiveData<Boolean>): BaseDataBindingAdapter<CommentItemBean>(R.layout.item_comment), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentItemBean) {

        // The flag is read once per bind, so a later change to themeDark reaches only rows that
        // are bound again. LiveData.value may be null before it is first set.
        holder.dataBinding?.setVariable(BR.isDark, themeDark.value)
        super.convert(holder, item)

    }
}
