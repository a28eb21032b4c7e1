/*
 * Lists Novel items in the item_author layout. LoadMoreModule adds the library's load-more footer
 * so further pages can be appended.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.Novel

class AuthorAdapter : BaseDataBindingAdapter<Novel>(R.layout.item_author), LoadMoreModule
