/*
 * Data-binding adapter showing each search history string with the item_search_history layout.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter

class SearchHistoryAdapter : BaseDataBindingAdapter<String>(R.layout.item_search_history)
