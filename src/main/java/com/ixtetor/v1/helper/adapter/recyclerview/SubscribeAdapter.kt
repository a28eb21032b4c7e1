/*
 * Data-binding adapter that shows each SubscribeData entry using the item_subscribe layout row.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.SubscribeData

class SubscribeAdapter : BaseDataBindingAdapter<SubscribeData>(R.layout.item_subscribe)
