/*
 * Fills in a dialog builder for the nickname prompt and returns it for createDialog, as
 * CommentActivity.dialogNickName does: the nickname edit layout, a fixed prompt text, a confirm
 * button and a cancel button.
 */
package com.ixtetor.v1.ui.comment

import android.widget.TextView
import app.dialog.DialogClickListener2
import app.dialog.DialogZoomClickListener
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R

class NickNameDialogBuilder(private val activity: CommentActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(builder: ViewHandlerDialog): ViewHandlerDialog {
        builder.dialogParams.layoutRes = R.layout.dialog_nickname_edit
        builder.dialogParams.isSelfControl = false
        builder.withListener(object : ViewHandlerListener() {
            override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                holder.getView<TextView>(R.id.tvName).setText("請先輸入暱稱")
                holder.getView<TextView>(R.id.btnConfirm).run {
                    // The confirm listener also gets the holder, giving it the dialog's views as
                    // well as the activity and dialog.
                    setOnClickListener(DialogClickListener2(holder, activity, dialog))
                }
                holder.getView<TextView>(R.id.btn_cancel).run {
                    // Index 2 here; the login dialog's cancel uses this class with 3.
                    setOnClickListener(DialogZoomClickListener(dialog, 2))
                }
            }
        })
        return builder
    }
}
