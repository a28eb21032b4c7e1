/*
 * Binds one notification into the announce dialog. The title and body go into the two text views,
 * the confirm view closes through a listener tied to the dialog, and the cancel view is hidden.
 */
package com.ixtetor.v1.ui.announce

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.NotificationData
import app.dialog.DialogClickListener
import viewholder.ViewHolder

class AnnounceDialogViewHandler(private val data: NotificationData) : ViewHandlerListener() {

    /**
     * Each view is cast to AppCompatTextView, so these ids must point at text views or the cast
     * throws. INVISIBLE, unlike GONE, keeps the cancel view's space, so the layout does not shift.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        (holder.getView(R.id.tv_tip) as AppCompatTextView).setText(data.title)
        (holder.getView(R.id.tv_msg) as AppCompatTextView).setText(data.body)
        (holder.getView(R.id.tv_sure) as AppCompatTextView).setOnClickListener(DialogClickListener(dialog, 1))
        (holder.getView(R.id.tv_cancel) as AppCompatTextView).setVisibility(View.INVISIBLE)
    }

}
