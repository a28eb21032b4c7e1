/*
 * Lists Novel items in the item_category layout and mixes in LoadMoreModule so more pages can
 * follow.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.Novel

class CategorySubAdapter: BaseDataBindingAdapter<Novel>(R.layout.item_category),
    LoadMoreModule
