/*
 * Turns either a Retrofit response or a thrown error into one of three sealed variants: success
 * with a body, empty, or error with a message. Callers branch on the variant instead of checking
 * status codes or catching exceptions.
 */
package com.ixtetor.v1.helper.network

import retrofit2.Response

/**
 * Common class used by API responses.
 *
 * @param T the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }


        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                // A 204 or a null body both count as empty, so a success made here carries a
                // non-null body.
                return if (body == null || response.raw().code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                            body = body
                    )
                }
            } else {
                var message: String? = null
                response.errorBody()?.let {
                    // use closes the error body after reading, which releases the underlying
                    // connection.
                    it.use {
                        message = it.string()
                    }

                }
                // Falls back to the HTTP status text when the error body is absent or blank.
                if (message.isNullOrEmpty()) {
                    message = response.raw().message()
                }

                return ApiErrorResponse(message ?: "unknown error")
            }
        }
    }
}
