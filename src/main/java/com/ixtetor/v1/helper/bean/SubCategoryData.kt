/*
 * Gson maps an items array of Novel objects; the class also extends CommonInsideBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class SubCategoryData(@SerializedName("items") val items: List<Novel>) : CommonInsideBean()
