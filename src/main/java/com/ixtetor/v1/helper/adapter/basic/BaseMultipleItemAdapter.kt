package com.ixtetor.v1.helper.adapter.basic

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Item rows and header rows, told apart by the entity's item type (SectionEntity's normal and
 * header types). Both are bound as in BaseDataBindingAdapter: the entity goes in as variable 1.
 */
open class BaseMultipleItemAdapter<T : MultiItemEntity>(itemLayoutResId: Int, headerLayoutResId: Int) :
    BaseMultiItemQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>() {

    init {
        addItemType(SectionEntity.NORMAL_TYPE, itemLayoutResId)
        addItemType(SectionEntity.HEADER_TYPE, headerLayoutResId)
    }

    // A header row spans the whole row of a grid, as in BRVAH's section adapter.
    override fun isFixedViewType(type: Int): Boolean = super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        holder.dataBinding?.apply {
            setVariable(1, item)
            executePendingBindings()
        }
    }
}
