/*
 * Emails a report made from the novel title, the current comment's nickname and message, and the
 * text of every selected report option. It then clears the selections and closes the dialog.
 */
package app.comment.actions

import androidx.appcompat.app.AlertDialog
import com.ixtetor.v1.helper.utils.sendEmail
import com.ixtetor.v1.ui.comment.CommentActivity

class ReportEmailAction(
    private val activity: CommentActivity,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        val selectIds: ArrayList<String> = arrayListOf()
        activity.reportAdapter.data.filter { it.isSelect }.forEach {
            selectIds.add(it.reportData.text)
        }
        val sendMail =
            "書名：${activity.viewModel.commentRepository.novelDetail.value?.title} \n 評論標題：${activity.curItem.nickname} \n 評論內容：${activity.curItem.message} \n\n 回報內容：\n $selectIds "
        activity.sendEmail(sendMail)
        // The selections are reset so the shared adapter opens unselected the next time.
        activity.reportAdapter.data.forEach { data ->
            data.isSelect = false
        }
        dialog.dismiss()
    }
}
