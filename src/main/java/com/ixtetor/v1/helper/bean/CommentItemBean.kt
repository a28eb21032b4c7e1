package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * state, message, like and isLike are var so an item can be changed in place. Only the chapter and
 * reply fields may be null.
 */
data class CommentItemBean(
    @b_2("state")
    var state: String,
    @b_2("novelId")
    val novelId: String,
    @b_2("chapterId")
    val chapterId: String?,
    @b_2("chapterName")
    val chapterName: String?,
    @b_2("userId")
    val userId: String,
    @b_2("nickname")
    val nickname: String,
    @b_2("message")
    var message: String,
    @b_2("replyId")
    val replyId: String?,
    @b_2("date")
    val date: Long,
    @b_2("like")
    var like: Long,
    @b_2("replyMessage")
    val replyMessage: String?,
    @b_2("id")
    val id: String,
    @b_2("isLike")
    var isLike: Boolean,
)
