/*
 * Holds the collected novels as a NovelData list under the JSON key items and extends
 * CommonInsideBean.
 */
package com.ixtetor.v1.helper.bean

import com.ixtetor.v1.helper.model.data.NovelData
import com.google.gson.annotations.SerializedName

data class CollectData(
    @SerializedName("items") val items: List<NovelData>,
) : CommonInsideBean()
