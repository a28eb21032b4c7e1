/*
 * Result for a successful call that yields no usable body, such as a 204.
 */
package com.ixtetor.v1.helper.network

class ApiEmptyResponse<T> : ApiResponse<T>()
