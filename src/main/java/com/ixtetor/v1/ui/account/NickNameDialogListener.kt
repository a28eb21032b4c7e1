/*
 * Sets up the nickname dialog's views. It attaches a NickNameTextWatcher to the input field, fills
 * the tips text with a prompt asking for a nickname first, and sets listeners on the confirm and
 * cancel buttons.
 */
package com.ixtetor.v1.ui.account

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import app.dialog.DialogClickListener
import app.dialog.DialogClickListener2
import viewholder.ViewHolder

class NickNameDialogListener(private val activity: AccountActivity) : ViewHandlerListener() {
    override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        val input = holder.getView<AppCompatEditText>(R.id.nickname_et)
        input.addTextChangedListener(NickNameTextWatcher(activity))
        holder.getView<TextView>(R.id.tv_tips).text = "請先輸入暱稱"
        // The confirm listener is the only one here that is given the holder, alongside the
        // activity and the dialog.
        holder.getView<TextView>(R.id.tv_sure).setOnClickListener(DialogClickListener2(holder, activity, dialog))
        // The cancel button passes 0 to DialogClickListener, while the retry dialog's cancel
        // button passes 1.
        holder.getView<TextView>(R.id.tv_cancel).setOnClickListener(DialogClickListener(dialog, 0))
    }
}
