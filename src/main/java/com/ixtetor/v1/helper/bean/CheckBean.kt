/*
 * Reads the boolean at JSON key data into the property isCheck, so the key and the property name
 * differ; extends CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CheckBean(
    @SerializedName("data") val isCheck: Boolean
) : CommonBean()
