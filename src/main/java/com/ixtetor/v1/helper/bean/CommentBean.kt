package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The data field holds one CommentData, which needs no import because it is in this package.
 */
data class CommentBean(
    @b_2("data") val data: CommentData
) : CommonBean()
