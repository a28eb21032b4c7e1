package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The data field holds a single CollectData, not a list.
 */
data class CollectBean(
    @b_2("data") val data: CollectData,
) : CommonBean()
