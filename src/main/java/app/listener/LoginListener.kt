package app.listener

/** The reader menu's login-only entry was picked by a logged-in user. */
interface LoginListener {
    fun onLogin()
}
