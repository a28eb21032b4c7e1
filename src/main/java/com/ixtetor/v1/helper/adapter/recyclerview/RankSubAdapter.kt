package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.Novel

/**
 * 展示排名
 */
class RankSubAdapter : BaseDataBindingAdapter<Novel>(R.layout.item_rank),
    LoadMoreModule
