/*
 * Callback that hides DetailActivity's keyboard and then calls n0(false, false, false) on the
 * dialog, in that order.
 */
package com.ixtetor.v1.ui.detail

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class ResetDetailAction(private val detailActivity: DetailActivity, private val dialog: BaseLDialog<*>) : () -> Unit {

    override fun invoke() {
        detailActivity.hideKeyboard()
        dialog.n0(false, false, false)
    }
}
