package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation reads data, but callers see this Boolean as isCheck.
 */
data class CheckBean(
    @b_2("data") val isCheck: Boolean
) : CommonBean()
