package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The data field holds a list of category groups rather than a single object.
 */
data class CategoryBean(
    @b_2("data") val data: List<CategoryTypeData>
) : CommonBean()
