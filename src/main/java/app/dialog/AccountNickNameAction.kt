/*
 * When invoked, builds a dialog from the account activity and its nickname callback, then shows
 * it.
 */
package app.dialog

import app.dialog.DialogBuilder
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.account.NickNameDialogInit as NickNameDialogCallback

class AccountNickNameAction(private val activity: AccountActivity) : () -> Unit {
    override fun invoke() {
        DialogBuilder.build(activity, NickNameDialogCallback(activity)).showDialog()
    }
}
