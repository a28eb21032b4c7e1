/*
 * Behaves exactly like AccountDialogPositiveAction: it starts logout through the activity's view
 * model, then calls n0 on the dialog with every argument false.
 */
package com.ixtetor.v1.ui.account

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class AccountDialogNegativeAction(private val activity: AccountActivity, private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        activity.viewModel.logout(activity)
        dialog.n0(false, false, false)
    }
}
