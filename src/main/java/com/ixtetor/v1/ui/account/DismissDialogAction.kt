/*
 * When invoked, calls n0 on the captured dialog with all three arguments false.
 */
package com.ixtetor.v1.ui.account

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class AccountDialogClickAction(private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        dialog.n0(false, false, false)
    }
}
