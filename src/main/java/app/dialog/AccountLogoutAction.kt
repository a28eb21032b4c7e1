/*
 * When invoked, builds a dialog from the account activity and its logout callback, then shows it.
 */
package app.dialog

import app.dialog.DialogBuilder
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.account.LogoutDialogInit as LogoutDialogCallback

class AccountLogoutAction(private val activity: AccountActivity) : () -> Unit {
    override fun invoke() {
        DialogBuilder.build(activity, LogoutDialogCallback(activity)).showDialog()
    }
}
