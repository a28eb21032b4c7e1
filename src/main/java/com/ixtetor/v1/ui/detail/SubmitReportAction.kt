/*
 * Callback that gathers the typed report text and the selected report options and requires at
 * least one of them. It emails them along with the novel's title and author, then hides the
 * keyboard and calls n0 on the dialog.
 */
package com.ixtetor.v1.ui.detail

import androidx.appcompat.widget.AppCompatEditText
import com.ixtetor.v1.helper.utils.sendEmail
import logging.DebugLog
import toast.ToastUtils

class SubmitReportAction(
    private val edtMsg: AppCompatEditText,
    private val detailActivity: DetailActivity,
    private val dialog: com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog<*>
) : () -> Unit {

    override fun invoke() {
        val msg = edtMsg.text.toString()
        val list = mutableListOf<String>()
        detailActivity.reportAdapter.data.forEach {
            if (it.isSelect) list.add(it.reportData.text)
        }
        // Either input is enough; for example, empty text with one selected option passes.
        if (msg.isEmpty() && list.isEmpty()) {
            ToastUtils.show(detailActivity, "請輸入說明或者選擇選項")
            return
        }
        // If novelData has no value yet, no email is sent, but the keyboard is still hidden and n0
        // is still called.
        detailActivity.viewModel.novelData.value?.let {
            val title = "書名:${it.title} \n作者:${it.author} \n"
            val content = "回報問題:\n $msg \n $list"
            detailActivity.sendEmail(title + content)
        }

        detailActivity.hideKeyboard()
        DebugLog.log("edtMsg:$msg,list:$list", "reportDialog")
        dialog.n0(false, false, false)
    }
}
