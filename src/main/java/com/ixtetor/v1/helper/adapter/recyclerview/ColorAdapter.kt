/*
 * Lists ReadModeData choices in the item_color layout, with the binding handled by
 * BaseDataBindingAdapter.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.ReadModeData

class ColorAdapter: BaseDataBindingAdapter<ReadModeData>(R.layout.item_color)
