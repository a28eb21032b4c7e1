/*
 * A callback that closes the dialog: n0 ignores its three flags and calls dismiss.
 */
package com.ixtetor.v1.ui.detail

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class DetailDialogZoomAction(private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        dialog.n0(false, false, false)
    }
}
