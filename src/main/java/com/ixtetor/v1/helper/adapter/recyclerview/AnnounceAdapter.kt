/*
 * Lists NotificationData items in the item_announce layout and leaves the binding to
 * BaseDataBindingAdapter.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.NotificationData

class AnnounceAdapter : BaseDataBindingAdapter<NotificationData>(R.layout.item_announce)
