/*
 * Lists BookmarkData items in the item_bookmark layout and leaves the binding to
 * BaseDataBindingAdapter.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.BookmarkData

class BookmarkAdapter: BaseDataBindingAdapter<BookmarkData>(R.layout.item_bookmark)
