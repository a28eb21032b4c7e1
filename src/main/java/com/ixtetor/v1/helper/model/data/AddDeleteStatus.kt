/*
 * Pairs a success flag with a message; both have defaults.
 */
package com.ixtetor.v1.helper.model.data

data class AddDeleteStatus(
    val isSuccess: Boolean = false,
    val msg: String = "",
)
