/*
 * Holds one category: its slug, its name and its list of type strings.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CategoryTypeData(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
    @SerializedName("types") val types: List<String>
)
