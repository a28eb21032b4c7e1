package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Response wrapper whose data field holds the ad settings.
 */
data class AdsBean(@JsonName("data") val data :AdsData):CommonBean()
