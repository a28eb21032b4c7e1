package com.ixtetor.v1.helper.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
open class CommonBean {
    @b_2("errors")
    var errors: List<Any>? = null

    @b_2("hasError")
    var hasError: Boolean = false

    @b_2("hasMessage")
    var hasMessage: Boolean = false

    @b_2("isDone")
    var isDone: Boolean = false

    @b_2("messageFields")
    var messageFields: List<Any>? = null

    @b_2("messages")
    var messages: List<Any>? = null
}
