/*
 * Opens LoginActivity from the comment screen and then dismisses the dialog that triggered it,
 * packaged as a function value.
 */
package com.ixtetor.v1.ui.comment

import android.content.Intent
import androidx.core.os.bundleOf
import logging.DebugLog
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.ixtetor.v1.ui.login.LoginActivity

class LoginRedirectAction(private val activity: CommentActivity,
                          private val dialog: BaseLDialog<*>) :
    () -> Unit {
    override fun invoke() {
        activity.run {
            // params holds no pairs, so the login screen gets an empty extras bundle.
            val params = arrayOf<Pair<String, Any?>>()
            DebugLog.log(params.toString(), "alskdaol")
            Intent(activity, LoginActivity::class.java).run {
                putExtras(bundleOf(*params))
                activity.startActivity(this)
            }
            dialog.dismissDialog(false, false, false)
        }
    }
}
