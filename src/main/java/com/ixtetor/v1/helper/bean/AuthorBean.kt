/*
 * Gson model of a response whose data key wraps an author's novels.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class AuthorBean(
    @SerializedName("data") val data:AuthorData
):CommonBean()
