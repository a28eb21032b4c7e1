/*
 * Prepares a ViewHandlerDialog for the retry prompt that showRetryDialog opens. It sets the retry
 * layout, sets cancelable to true and attaches a RetryDialogListener. It returns the dialog it
 * received.
 */
package com.ixtetor.v1.ui.account

import com.ixtetor.v1.R
import app.dialog2.ViewHandlerDialog

class RetryDialogInit(private val activity: AccountActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(it: ViewHandlerDialog): ViewHandlerDialog = it.also { dialog ->
        dialog.dialogParams.apply {
            layoutRes = R.layout.dialog_account_retry
            cancelable = true
        }
        dialog.withListener(RetryDialogListener(activity))
    }
}
