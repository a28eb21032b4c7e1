/*
 * Callback whose only effect is calling n0(false, false, false) on the given dialog.
 */
package com.ixtetor.v1.ui.detail

class DetailDialogExtraZoomAction(private val dialog: com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog<*>) : () -> Unit {

    override fun invoke() {
        dialog.n0(false, false, false)
    }
}
