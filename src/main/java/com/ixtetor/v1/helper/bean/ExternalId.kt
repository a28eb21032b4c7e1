/*
 * Holds one Serializable string field, read from the JSON key facebook.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExternalId(
    @SerializedName("facebook")
    val facebook: String
): Serializable
