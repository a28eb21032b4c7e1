package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The types field holds plain strings, and slug and name are non-null.
 */
data class CategoryTypeData(
    @b_2("slug") val slug: String,
    @b_2("name") val name: String,
    @b_2("types") val types: List<String>
)
