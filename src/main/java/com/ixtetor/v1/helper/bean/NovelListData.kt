/*
 * Holds the novels parsed from the JSON items array.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class NovelListData(
    @SerializedName("items") val items: List<Novel>

) : CommonInsideBean()
