/*
 * The three states a Resource can report, chosen by its factory functions.
 */
package com.ixtetor.v1.helper.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
