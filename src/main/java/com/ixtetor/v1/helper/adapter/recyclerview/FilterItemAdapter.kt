/*
 * Lists FilterItemEntity choices in the item_search_filter_item layout through data binding.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter

class FilterItemAdapter: BaseDataBindingAdapter<FilterItemEntity>(R.layout.item_search_filter_item)
