package com.ixtetor.v1.ui.main

import android.content.Intent
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.ixtetor.v1.ui.login.LoginActivity

/**
 * The login prompt's submit: opens LoginActivity, then dismisses the prompt.
 */
class MainDialogPositiveAction(private val activity: MainActivity, private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        dialog.dismiss()
    }
}
