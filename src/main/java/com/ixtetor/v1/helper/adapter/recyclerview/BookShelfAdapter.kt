/*
 * Shows BookEntity rows in two layouts, item_bookshelf and item_bookshelf_title.
 * BaseMultipleItemAdapter picks the layout for each row, and LoadMoreModule adds paging.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseMultipleItemAdapter

class BookShelfAdapter: BaseMultipleItemAdapter<BookEntity>(
    R.layout.item_bookshelf,
    R.layout.item_bookshelf_title,
), LoadMoreModule
