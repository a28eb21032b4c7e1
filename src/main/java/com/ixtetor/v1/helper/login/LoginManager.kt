package com.ixtetor.v1.helper.login

import android.app.Activity
import android.content.Intent
import signin.SignInActivity

/**
 * Starts a Facebook or Google sign-in for a result and reads the access token out of it. The
 * request code (LoginPlatformProvide.FACEBOOK or 300) comes back to the activity's
 * onActivityResult, which picks the platform by it.
 */
class LoginManager {
    fun login(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, SignInActivity::class.java), requestCode)
    }

    /**
     * An empty string when the result carries no token.
     */
    fun getAccessToken(requestCode: Int, resultCode: Int, data: Intent?): String =
        data?.getStringExtra(SignInActivity.EXTRA_ACCESS_TOKEN) ?: ""
}
