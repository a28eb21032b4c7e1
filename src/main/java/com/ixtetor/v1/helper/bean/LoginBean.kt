/*
 * Response wrapper extending CommonBean whose "data" key holds a LoginData.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class LoginBean(
    @field:SerializedName("data")
    val data: LoginData
) : CommonBean()
