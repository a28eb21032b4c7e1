/*
 * Either a non-null payload on success or a Throwable on failure.
 */
package com.ixtetor.v1.helper.network

sealed class HttpResult<out T> {
    class onSuccess<out T : Any>(val data: T) : HttpResult<T>()
    class onError(val exception: Throwable) : HttpResult<Nothing>()
}
