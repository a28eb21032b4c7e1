/*
 * Gson fills the optional email string from JSON; Serializable allows Java serialization.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Others(@SerializedName("email") val email: String?) : Serializable
