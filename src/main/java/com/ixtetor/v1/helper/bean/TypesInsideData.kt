/*
 * Pairs a slug with a display name, both read from JSON by Gson.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class TypesInsideData(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
)
