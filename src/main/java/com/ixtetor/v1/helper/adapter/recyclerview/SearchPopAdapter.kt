/*
 * Data-binding adapter rendering each PopSearchEntity through the item_search_pop layout.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter

class SearchPopAdapter :BaseDataBindingAdapter<PopSearchEntity>(R.layout.item_search_pop)
