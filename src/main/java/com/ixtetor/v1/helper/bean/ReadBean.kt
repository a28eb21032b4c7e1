/*
 * Gson maps a response whose data key holds one ReadData object.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ReadBean(@SerializedName("data") val data: ReadData) : CommonBean()
