/*
 * Wraps one CollectData object under the JSON key data and extends CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CollectBean(
    @SerializedName("data") val data: CollectData,
) : CommonBean()
