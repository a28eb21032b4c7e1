/*
 * Callback that only dismisses the given dialog when invoked.
 */
package app.detail

import androidx.appcompat.app.AlertDialog

class DismissLambda(
    val dialog: AlertDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
