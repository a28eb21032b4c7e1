/*
 * Holds a nullable float score and an isScore flag parsed from JSON.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ScoreCheckData(@SerializedName("score") val score: Float?, @SerializedName("isScore") val isScore: Boolean)
