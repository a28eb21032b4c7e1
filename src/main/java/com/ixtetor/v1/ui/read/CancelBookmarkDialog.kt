/*
 * Fills a bookmark-delete confirmation into a ViewHandlerDialog builder. invoke sets the one-text
 * layout and adds a listener that, once the views exist, puts the chapter name into the question
 * and wires up the two buttons. It returns the builder, so the call can be chained.
 */
package com.ixtetor.v1.ui.read

import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogClickListener2
import app.dialog2.ViewHandlerDialog
import app.read.BookmarkFragment
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.BookmarkData
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import viewholder.ViewHolder

/**
 * 刪除書籤的確認視窗：確定交給 DialogClickListener2 刪除並關閉，取消只關閉
 */
class CancelBookmarkDialog(private val fragment: BookmarkFragment, private val data: BookmarkData) : (ViewHandlerDialog) -> ViewHandlerDialog {
    /**
     * Set only in handleView; reading it before the views are handled throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDialog: BaseLDialog<*>

    override fun invoke(builder: ViewHandlerDialog): ViewHandlerDialog {
        builder.dialogParams.layoutRes = R.layout.dialog_universal_1_text
        builder.withListener(object : ViewHandlerListener() {
            override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                mDialog = dialog
                holder.getView<AppCompatTextView>(R.id.tvText).text = "確定刪除書籤「${data.chapterName}」？"
                holder.getView<AppCompatTextView>(R.id.btn_ok)
                    .setOnClickListener(DialogClickListener2(fragment, data, this@CancelBookmarkDialog))
                holder.getView<AppCompatTextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
            }
        })
        return builder
    }
}
