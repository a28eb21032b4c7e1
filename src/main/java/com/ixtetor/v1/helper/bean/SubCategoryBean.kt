/*
 * Gson maps a response whose data key holds one SubCategoryData object.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class SubCategoryBean(@SerializedName("data") val data: SubCategoryData) : CommonBean()
