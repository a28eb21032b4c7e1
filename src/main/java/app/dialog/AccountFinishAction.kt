/*
 * Finishes the given AccountActivity when invoked as a no-argument function.
 */
package app.dialog

import com.ixtetor.v1.ui.account.AccountActivity

class AccountButtonAction(private val activity: AccountActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
