/*
 * Lists FilterEntity options in the item_search_filter layout through data binding.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter

class FilterAdapter: BaseDataBindingAdapter<FilterEntity>(R.layout.item_search_filter)
