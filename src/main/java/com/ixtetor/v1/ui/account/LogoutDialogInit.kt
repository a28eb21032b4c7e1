/*
 * Prepares a ViewHandlerDialog for the logout prompt. It sets the logout layout, sets cancelable
 * to true and attaches a LogoutDialogListener. Through also, it returns the same dialog object it
 * received.
 */
package com.ixtetor.v1.ui.account

import com.ixtetor.v1.R
import app.dialog2.ViewHandlerDialog

class LogoutDialogInit(private val activity: AccountActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(it: ViewHandlerDialog): ViewHandlerDialog = it.also { dialog ->
        dialog.dialogParams.apply {
            layoutRes = R.layout.dialog_account_logout
            cancelable = true
        }
        dialog.withListener(LogoutDialogListener(activity))
    }
}
