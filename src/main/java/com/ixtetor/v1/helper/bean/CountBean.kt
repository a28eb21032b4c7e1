/*
 * Carries one integer favorite count read from the JSON key favorite.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CountBean(
    @SerializedName("favorite")
    val favorite: Int
)
