/*
 * Adds a DetailData payload under the key data to the fields inherited from CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class DetailBean(
    @SerializedName("data")
    val `data`: DetailData
): CommonBean()
