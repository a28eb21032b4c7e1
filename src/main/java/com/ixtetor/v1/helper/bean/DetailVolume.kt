/*
 * Pairs an integer index with a name, read from the keys index and name.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class DetailVolume(
    @SerializedName("index")
    val index: Int,
    @SerializedName("name")
    val name: String
)
