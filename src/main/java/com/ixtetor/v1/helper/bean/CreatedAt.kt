/*
 * Maps a JSON object under the key "$date" to a nested, Serializable Date.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatedAt(
    @SerializedName("\$date")
    val `date`: Date
): Serializable
