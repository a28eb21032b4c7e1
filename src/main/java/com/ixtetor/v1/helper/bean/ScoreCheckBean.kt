/*
 * Gson maps a response whose data key holds one ScoreCheckData object.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ScoreCheckBean(@SerializedName("data") val data: ScoreCheckData) : CommonBean()
