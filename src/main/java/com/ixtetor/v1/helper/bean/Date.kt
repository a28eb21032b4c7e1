/*
 * Keeps the "$numberLong" value as a String, so callers must parse it themselves.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Date(
    @SerializedName("\$numberLong")
    val numberLong: String
): Serializable
