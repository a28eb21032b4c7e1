package com.ixtetor.v1.ui.account

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

/**
 * Makes the same dialog call with all flags false as AccountDialogClickAction.
 */
class AccountDialogZoomAction(private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        dialog.n0(false, false, false)
    }
}
