/*
 * Pairs data with a Status and an optional message; only the error factory sets a message, and all
 * three accept null data.
 */
package com.ixtetor.v1.helper.network

data class Resource<T> constructor(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(o: T?): Resource<T> {
            return Resource(Status.SUCCESS, o, null)
        }

        fun <T> error(msg: String, o: T?): Resource<T> {
            return Resource(Status.ERROR, o, msg)
        }

        fun <T> loading(o: T?): Resource<T> {
            return Resource(Status.LOADING, o, null)
        }
    }
}
