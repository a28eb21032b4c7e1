/*
 * Fills in a dialog builder for the block confirmation and returns the same builder, so
 * CommentActivity.dialogBlock can pass an instance to createDialog. It uses the shared one-text
 * layout with the reply_action_block_uid string, sends confirm to the imported block listener with
 * the activity and dialog, and sends cancel to DialogClickListener.
 */
package com.ixtetor.v1.ui.comment

import androidx.appcompat.widget.AppCompatTextView
import app.comment.actions.DialogClickListener as BlockConfirmClickListener
import app.dialog.DialogClickListener
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R

class BlockDialogBuilder(private val activity: CommentActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(builder: ViewHandlerDialog): ViewHandlerDialog {
        builder.dialogParams.layoutRes = R.layout.dialog_universal_1_text
        builder.dialogParams.isSelfControl = false
        builder.withListener(object : ViewHandlerListener() {
            override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                holder.getView<AppCompatTextView>(R.id.tvText).text =
                    builder.getString(R.string.reply_action_block_uid)
                holder.getView<AppCompatTextView>(R.id.btn_ok)
                    .setOnClickListener(BlockConfirmClickListener(activity, dialog))
                // Index 2 sets this cancel apart from the unblock dialog's, which uses the same
                // class with 3.
                holder.getView<AppCompatTextView>(R.id.btn_cancel)
                    .setOnClickListener(DialogClickListener(dialog, 2))
            }
        })
        return builder
    }
}
