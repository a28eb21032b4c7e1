package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseMultipleItemAdapter

/**
 * Reuses BookEntity and the shelf sector layout for recommended books.
 */
class DetailRecommendAdapter: BaseMultipleItemAdapter<BookEntity>(
    R.layout.item_detail_recommend_book_layout,
    R.layout.book_sector_item_layout,
)
