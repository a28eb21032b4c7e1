package com.ixtetor.v1.helper.adapter.basic

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * One row layout per adapter. The holder finds the row's binding through the layout's root tag,
 * and each row gets its item as variable 1, the item variable of every row layout.
 */
open class BaseDataBindingAdapter<T>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        holder.dataBinding?.apply {
            setVariable(1, item)
            executePendingBindings()
        }
    }
}
