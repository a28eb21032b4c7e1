/*
 * Function object that, when invoked, dismisses the dialog it was built with.
 */
package com.ixtetor.v1.ui.main

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog

class MainDialogClickAction (private val dialog: BaseLDialog<*>) :()->Unit{
    override fun invoke() {
        dialog.dismiss()
    }
}
