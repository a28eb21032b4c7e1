/*
 * Configures a ViewHandlerDialog for removal. It sets the custom layout, makes the dialog
 * non-cancelable, attaches a RemoveDialogViewHandler bound to the fragment, and returns the same
 * dialog instance.
 */
package com.ixtetor.v1.ui.favorite

import app.dialog2.ViewHandlerDialog
import com.ixtetor.v1.R

class RemoveDialogConfig(private val fragment: FavoriteFragment) :
    (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(dialog: ViewHandlerDialog): ViewHandlerDialog {
        dialog.apply {
            baseParams.apply {
                layoutRes = R.layout.dialog_delete_book_custom
                cancelable = false
            }

            withListener(
                RemoveDialogViewHandler(fragment)
            )

        }
        return dialog
    }
}
