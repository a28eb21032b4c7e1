/*
 * Absolute endpoint URLs for the remote login and logout requests.
 */
package com.ixtetor.v1.helper.model.remote

const val LOGIN_API = "https://auth.reader-service.example/ajax/login"
const val LOGOUT_API = "https://auth.reader-service.example/ajax/logout"
