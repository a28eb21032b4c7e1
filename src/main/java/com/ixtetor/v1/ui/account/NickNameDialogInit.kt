/*
 * Prepares a ViewHandlerDialog for nickname entry. It sets the nickname layout, sets cancelable to
 * false and attaches a NickNameDialogListener. It returns the same dialog it was given.
 */
package com.ixtetor.v1.ui.account

import com.ixtetor.v1.R
import app.dialog2.ViewHandlerDialog

class NickNameDialogInit(private val activity: AccountActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(it: ViewHandlerDialog): ViewHandlerDialog = it.also { dialog ->
        dialog.dialogParams.apply {
            layoutRes = R.layout.dialog_account_nickname
            cancelable = false
        }
        dialog.withListener(NickNameDialogListener(activity))
    }
}
