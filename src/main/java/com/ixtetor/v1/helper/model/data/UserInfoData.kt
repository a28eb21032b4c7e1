/*
 * User profile record; only nickname can be null or reassigned after creation.
 */
package com.ixtetor.v1.helper.model.data

data class UserInfoData(
    val id: String,
    val name: String,
    val email: String,
    val image: String,
    val type: String,
    var nickname: String?
)
