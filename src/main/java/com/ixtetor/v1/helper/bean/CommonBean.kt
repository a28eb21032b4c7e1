/*
 * Open base for response wrappers, giving status flags and error or message lists that subclasses
 * inherit alongside their own fields.
 */
package com.ixtetor.v1.helper.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class CommonBean {
    @SerializedName("errors")
    var errors: List<Any>? = null

    /**
     * Without this key the flag stays false.
     */
    @SerializedName("hasError")
    var hasError: Boolean = false

    @SerializedName("hasMessage")
    var hasMessage: Boolean = false

    @SerializedName("isDone")
    var isDone: Boolean = false

    @SerializedName("messageFields")
    var messageFields: List<Any>? = null

    @SerializedName("messages")
    var messages: List<Any>? = null
}
