/*
 * Sets the buttons of the retry dialog. tv_cancel gets a DialogClickListener with argument 1.
 * btn_confirm gets an ActionClickListener that holds both the activity and the dialog.
 */
package com.ixtetor.v1.ui.account

import androidx.appcompat.widget.AppCompatTextView
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import app.dialog.ActionClickListener
import app.dialog.DialogClickListener
import viewholder.ViewHolder

class RetryDialogListener(private val activity: AccountActivity) : ViewHandlerListener() {
    override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        holder.getView<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(DialogClickListener(dialog, 1))
        holder.getView<AppCompatTextView>(R.id.btn_confirm).setOnClickListener(ActionClickListener(activity, dialog))
    }
}
