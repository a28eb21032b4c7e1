/*
 * Handles comment events for the comment screen. It observes add, delete and block results, loads
 * the next comment page on scroll, and sends item taps either to the unblock dialog or to the
 * reply panel. Shared state sits on the activity: page, curItem and commentContent are written
 * here and read by the reply and report actions.
 */
package app.comment.actions

import android.view.View
import androidx.lifecycle.Observer
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.comment.CommentActivity

class CommentActionListener(private val activity: CommentActivity, mode: Int) : OnLoadMoreListener,
    OnItemClickListener, Observer<Any?> {
    override fun onChanged(it: Any?) {
        val result = it as AddDeleteStatus
        // Only these three success messages reload the list from page 1. Any other result, success
        // or not, just shows its message.
        if (result.isSuccess && result.msg == "送出成功" ||
            result.isSuccess && result.msg == "封鎖成功" ||
            result.isSuccess && result.msg == "解除成功"
        ) {
            activity.page = 1
            activity.viewModel.fetchCommentData(activity.novelId, activity.page)
        }
        ToastUtils.showShort(activity, result.msg)
    }

    override fun onLoadMore() {
        // The page is advanced before fetching, so the page-1 check in CommentChildClickListener
        // sees the new value.
        activity.page += 1
        activity.viewModel.fetchCommentData(activity.novelId, activity.page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity.loginFactory.isLogin().not()) {
            activity.showLoginDialog()
        } else {
            val item = adapter.getItem(position) as CommentItemBean
            activity.curItem = item
            // A comment in the delete state offers unblocking instead of the reply panel.
            if (item.state == "delete") {
                activity.dialogUnBlock()
            } else {
                activity.viewModel.refreshing.set(item.userId == DataStore.userId)
                activity.viewModel.submitting.set(item.userId != DataStore.userId)
                activity.viewModel.replyVisible.set(true)
                activity.viewModel.replyTo.set("請選擇要對 ${item.nickname} 做的動作")
                activity.commentContent = item.id
            }
        }
    }
}
