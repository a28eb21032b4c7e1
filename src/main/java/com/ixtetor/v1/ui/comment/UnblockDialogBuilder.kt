/*
 * Fills in a dialog builder for the unblock confirmation and returns it for
 * CommentActivity.dialogUnBlock. It reuses the block dialog's one-text layout, showing the
 * reply_dialog_unblock_uid_confirm string, with MultiClickListener on confirm and
 * DialogClickListener on cancel.
 */
package com.ixtetor.v1.ui.comment

import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogClickListener
import app.dialog.MultiClickListener
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R

class UnblockDialogBuilder(private val activity: CommentActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(builder: ViewHandlerDialog): ViewHandlerDialog {
        builder.dialogParams.layoutRes = R.layout.dialog_universal_1_text
        builder.dialogParams.isSelfControl = false
        builder.withListener(object : ViewHandlerListener() {
            override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                holder.getView<AppCompatTextView>(R.id.tvText).text =
                    builder.getString(R.string.reply_dialog_unblock_uid_confirm)
                holder.getView<AppCompatTextView>(R.id.btn_ok)
                    .setOnClickListener(MultiClickListener(activity, dialog))
                // Cancel takes index 3 while the block dialog's same listener takes 2, so the
                // index is what sets the two apart.
                holder.getView<AppCompatTextView>(R.id.btn_cancel)
                    .setOnClickListener(DialogClickListener(dialog, 3))
            }
        })
        return builder
    }
}
