/*
 * Sets up a ViewHandlerDialog for a user-page message by choosing the message layout and turning
 * off cancel, then attaches a ShowDialogViewListener that carries the same status and fragment,
 * and returns the same dialog.
 */
package com.ixtetor.v1.ui.user

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import app.dialog2.ViewHandlerDialog

/*
 *  @name UserDialogListener
 */
class UserDialogListener(
    private val status: UserDialogStatus,
    private val fragment: UserFragment
) : (ViewHandlerDialog) -> ViewHandlerDialog {

    override fun invoke(dialog: ViewHandlerDialog): ViewHandlerDialog {
        val params = dialog.dialogParams
        params.layoutRes = R.layout.dialog_message
        params.cancelable = false

        // The listener also gets this dialog, so it can read its context when it fills the text
        // views.
        dialog.withListener(
            ShowDialogViewListener(
                status = status,
                handlerDialog = dialog,
                fragment = fragment
            )
        )

        return dialog
    }

}
