/*
 * Top-level init response: a device string, four InitInsideData notices and an InitConfigData;
 * only strongUpdate and weakUpdate are var, so they can be replaced after parsing.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class InitData(
    @field:SerializedName("device")
    val device: String,
    @field:SerializedName("maintain")
    val maintain: InitInsideData,
    @field:SerializedName("strongUpdate")
    var strongUpdate: InitInsideData,
    @field:SerializedName("weakUpdate")
    var weakUpdate: InitInsideData,
    @field:SerializedName("announce")
    val announce: InitInsideData,
    @field:SerializedName("config")
    val config: InitConfigData
)
