/*
 * Callback that restarts the launch view model's load and then dismisses the given dialog.
 */
package com.ixtetor.v1.ui.launch

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class RetryLoadAction(private val activity: LaunchActivity, private val dialog: BaseLDialog<*>) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadData()
        dialog.dismissInternal(false, false, false)
    }
}
