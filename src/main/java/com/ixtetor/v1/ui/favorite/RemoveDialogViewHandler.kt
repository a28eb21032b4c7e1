/*
 * Wires the removal dialog's two text views. Cancel gets a DialogZoomClickListener on the dialog,
 * and remove gets a DialogClickListener holding both the fragment and the dialog.
 */
package com.ixtetor.v1.ui.favorite

import androidx.appcompat.widget.AppCompatTextView
import app.comment.actions.DialogClickListener
import app.dialog.DialogZoomClickListener
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import viewholder.ViewHolder

class RemoveDialogViewHandler(private val fragment: FavoriteFragment) : ViewHandlerListener() {
    /**
     * Both looked-up views must be AppCompatTextView, or the casts throw.
     */
    override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        holder.run {
            (getView(R.id.tv_cancel) as AppCompatTextView).setOnClickListener(
                DialogZoomClickListener(dialog, 8)
            )
            val remove = getView(R.id.tv_remove) as AppCompatTextView
            remove.setOnClickListener(
                DialogClickListener(fragment, dialog)
            )
        }
    }
}
