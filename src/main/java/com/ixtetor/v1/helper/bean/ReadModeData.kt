/*
 * Gson maps JSON whose hex key holds an object with a background string.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ReadModeData(@SerializedName("hex") val hex: ReadModeInsideData)
