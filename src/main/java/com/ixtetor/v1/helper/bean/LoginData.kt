/*
 * User record from the login response; the Kotlin id is read from the "_id" key. Being
 * Serializable, writing an instance with Java serialization also requires CreatedAt, ExternalId
 * and any non-null Others to be serializable.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginData(
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("createdAt")
    val createdAt: CreatedAt,
    @field:SerializedName("externalId")
    val externalId: ExternalId,
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("isAvailable")
    val isAvailable: Boolean,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("others")
    val others: Others?,
    @field:SerializedName("role")
    val role: String,
    @field:SerializedName("type")
    val type: String
) : Serializable
