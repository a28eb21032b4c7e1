/*
 * Adds an InitData payload under the key data to the fields inherited from CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class InitBean(
    @SerializedName("data")
    val `data`: InitData
): CommonBean()
