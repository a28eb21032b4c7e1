package com.ixtetor.v1.helper.login

/**
 * Implemented by screens that refresh when the user logs in or out.
 */
interface LoginObserverListener {
    fun onLogin()
    fun onLogout()
}
