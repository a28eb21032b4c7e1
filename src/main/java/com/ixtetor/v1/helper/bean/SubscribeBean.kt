/*
 * Gson maps a response whose data key holds a list of SubscribeData objects.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class SubscribeBean(@SerializedName("data") val data: List<SubscribeData>) : CommonBean()
