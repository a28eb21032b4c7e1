package com.ixtetor.v1.helper.login

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixtetor.v1.helper.model.local.DataStore

/**
 * Answers whether the user is logged in (DataStore's USER_LOGIN flag, so it survives a restart)
 * and relays login and logout to each added observer, in the order they were added.
 */
class LoginFactory private constructor() : LoginObserverListener {
    companion object {
        private val INSTANCE = LoginFactory()

        fun getInstance(): LoginFactory = INSTANCE
    }

    private val observerList = ArrayList<LoginObserverListener>()

    fun isLogin(): Boolean = DataStore.userLogin

    /**
     * True when an action that needs an account has to send the user to log in first.
     */
    fun shouldLogin(context: Context): Boolean = !isLogin()

    /**
     * Opens the login screen, com.ixtetor.v1.ui.login.LoginActivity.
     */
    fun login(context: Context, view: View) {
        context.startActivity(Intent().setClassName(context, "com.ixtetor.v1.ui.login.LoginActivity"))
    }

    fun add(loginObserverListener: LoginObserverListener) {
        observerList.add(loginObserverListener)
    }

    fun remove(loginObserverListener: LoginObserverListener) {
        observerList.remove(loginObserverListener)
    }

    override fun onLogin() {
        observerList.forEach {
            it.onLogin()
        }
    }

    override fun onLogout() {
        observerList.forEach {
            it.onLogout()
        }
    }
}
