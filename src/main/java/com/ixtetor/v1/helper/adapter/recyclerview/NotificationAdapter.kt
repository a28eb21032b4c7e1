/*
 * Lists NotificationData items in item_notification. It uses the same data type as AnnounceAdapter
 * with a different row layout.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter
import com.ixtetor.v1.helper.bean.NotificationData

class NotificationAdapter: BaseDataBindingAdapter<NotificationData>(R.layout.item_notification)
