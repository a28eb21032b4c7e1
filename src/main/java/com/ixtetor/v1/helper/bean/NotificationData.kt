/*
 * Carries one notification's texts, novel link and image; only id and hasSeen can change, and
 * hasSeen starts true.
 */
package com.ixtetor.v1.helper.bean

data class NotificationData(
    var id: Int,
    val novelTitle: String,
    val title: String,
    val body: String,
    val type: String,
    val novelId: String,
    val newChapter: String,
    val image: String,
    val date: String,
    var hasSeen: Boolean = true
)
