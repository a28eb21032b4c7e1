/*
 * Failure variant of ApiResponse holding a readable error message text.
 */
package com.ixtetor.v1.helper.network

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
