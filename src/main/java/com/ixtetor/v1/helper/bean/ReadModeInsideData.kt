/*
 * Holds the background string that Gson reads from the background JSON key.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ReadModeInsideData(@SerializedName("background") val background: String)
