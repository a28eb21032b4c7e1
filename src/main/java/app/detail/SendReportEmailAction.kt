/*
 * Builds and sends a report email for the current comment, then clears the selection and closes
 * the dialog. It collects the text of every selected report item. The subject carries the novel
 * title, the comment's nickname and message, and that list.
 */
package app.detail

import androidx.appcompat.app.AlertDialog
import com.ixtetor.v1.helper.utils.sendEmail
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class SendReportEmailAction(
    private val fragment: DetailCommentFragment,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        var reponseList = arrayListOf<String?>()
        fragment.reportAdapter.data.filter { item -> item.isSelect }.forEach { bean ->
            reponseList.add(bean.reportData.text)
        }
        // A null title prints as the text null in the subject, and the list prints in its default
        // bracketed form, for example [a, b].
        var s1 = fragment.viewModel.novelData.value?.title
        var s2 = fragment.curItem.nickname
        var s3 = fragment.curItem.message

        var subject =
            "書名：$s1 " + "\n 評論標題：$s2 " + "\n 評論內容：$s3" + " \n\n 回報內容：\n $reponseList "
        fragment.requireContext().sendEmail(subject)

        // Selections reset after sending, so the shared adapter starts empty the next time the
        // dialog opens.
        fragment.reportAdapter.data.forEach {
            it.isSelect = false
        }
        dialog.dismiss()
    }
}
