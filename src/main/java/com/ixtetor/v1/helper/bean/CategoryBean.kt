/*
 * Wraps the list of categories under the JSON key data and extends CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CategoryBean(
    @SerializedName("data") val data: List<CategoryTypeData>
) : CommonBean()
