/*
 * Wraps the novel list payload read from the JSON key data.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class NovelBean(

    @SerializedName("data") val data: NovelListData
) : CommonBean()
