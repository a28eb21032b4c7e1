/*
 * Shows BookEntity rows with item_recommend_title and item_bookshelf_title.
 * BaseMultipleItemAdapter picks the layout for each row.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseMultipleItemAdapter

class DetailRecommendAdapter: BaseMultipleItemAdapter<BookEntity>(
    R.layout.item_recommend_title,
    R.layout.item_bookshelf_title,
)
