/*
 * Success variant of ApiResponse holding the deserialized response body.
 */
package com.ixtetor.v1.helper.network

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
