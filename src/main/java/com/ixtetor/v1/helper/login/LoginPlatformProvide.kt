package com.ixtetor.v1.helper.login

/**
 * Request code of a Facebook sign-in; it comes back to onActivityResult and tells the platforms
 * apart there. Google sign-in uses 300.
 */
class LoginPlatformProvide {
    companion object {
        val FACEBOOK = 0xface
    }
}
