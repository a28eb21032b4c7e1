/*
 * Sets the two buttons of the logout dialog from the views in the holder. tv_cancel gets a
 * DialogZoomClickListener with argument 0. btn_confirm gets a MultiClickListener that holds both
 * the activity and the dialog. Both ids must exist in the layout that LogoutDialogInit sets.
 */
package com.ixtetor.v1.ui.account

import androidx.appcompat.widget.AppCompatTextView
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import app.dialog.DialogZoomClickListener
import app.dialog.MultiClickListener
import viewholder.ViewHolder

class LogoutDialogListener(private val activity: AccountActivity) : ViewHandlerListener() {
    override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        holder.getView<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(DialogZoomClickListener(dialog, 0))
        holder.getView<AppCompatTextView>(R.id.btn_confirm).setOnClickListener(MultiClickListener(activity, dialog))

    }
}
