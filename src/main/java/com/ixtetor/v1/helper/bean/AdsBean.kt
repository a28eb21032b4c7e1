/*
 * Gson model of a response whose data key holds the ad settings.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class AdsBean(@SerializedName("data") val data :AdsData):CommonBean()
