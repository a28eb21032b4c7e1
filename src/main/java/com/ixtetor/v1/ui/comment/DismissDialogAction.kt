/*
 * Wraps a dialog so dismissing it can be passed around as a function.
 */
package com.ixtetor.v1.ui.comment

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class DismissDialogAction(private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        dialog.dismissDialog(false, false, false)
    }
}
