/*
 * Gson model holding the novels found under the items key.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class AuthorData(
    @SerializedName("items") val items:List<Novel>
):CommonInsideBean()
