package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseMultipleItemAdapter

/**
 * Shelf list mixing book rows and section headers from BookEntity, with paging.
 */
class BookShelfAdapter: BaseMultipleItemAdapter<BookEntity>(
    R.layout.book_item_layout,
    R.layout.book_sector_item_layout,
), LoadMoreModule
