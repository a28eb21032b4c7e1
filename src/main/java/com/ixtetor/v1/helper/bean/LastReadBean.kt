/*
 * Response wrapper extending CommonBean whose "data" key holds a LastReadData.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class LastReadBean(
    @field:SerializedName("data")
    val data: LastReadData
) : CommonBean()
