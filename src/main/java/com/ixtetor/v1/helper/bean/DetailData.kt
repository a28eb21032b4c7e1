/*
 * Pairs one novel with its chapter entries, which are grouped as a list of DetailSection lists.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class DetailData(
    @SerializedName("novel")
    val novel: Novel,
    @SerializedName("volumes")
    val volumes: List<List<DetailSection>>
)
