package app.detail

import androidx.appcompat.app.AlertDialog as g_2

class DismissLambda(
    val dialog: g_2,
) : () -> Unit {

    /**
     * Only closes the dialog and changes no view-model state.
     */
    override fun invoke() {
        dialog.dismiss()
    }

}
