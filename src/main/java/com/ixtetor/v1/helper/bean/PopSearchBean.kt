/*
 * Gson maps a response whose data key holds a plain list of strings.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class PopSearchBean(@SerializedName("data") val data: List<String>) : CommonBean()
