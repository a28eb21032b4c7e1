package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response wrapper whose data field holds the ad settings.
 */
data class AdsBean(@JsonName("data") val data :AdsData):CommonBean()
