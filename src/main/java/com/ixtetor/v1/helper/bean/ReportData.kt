/*
 * Pairs a type string and a text string under JSON keys type and text.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ReportData(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String
)
