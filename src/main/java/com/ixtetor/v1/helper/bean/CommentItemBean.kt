/*
 * Holds a single comment as Gson reads it from JSON: author, novel and optional chapter, text,
 * timestamp, like count and any reply.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CommentItemBean(
    @SerializedName("state")
    var state: String,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("chapterId")
    val chapterId: String?,
    @SerializedName("chapterName")
    val chapterName: String?,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("replyId")
    val replyId: String?,
    @SerializedName("date")
    val date: Long,
    @SerializedName("like")
    var like: Long,
    @SerializedName("replyMessage")
    val replyMessage: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isLike")
    var isLike: Boolean,
)
