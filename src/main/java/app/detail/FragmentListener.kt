package app.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import toast.ToastUtils

/**
 * The comment tab's list roles: 0 observes the action results, 1 loads the next page and 2 handles
 * a tap on a comment.
 */
class FragmentListener(
    private val fragment: DetailCommentFragment,
    private val index: Int,
) : Observer<Any?>, OnLoadMoreListener, OnItemClickListener {

    /**
     * A successful send, delete, block or unblock reloads the list from page 1; the message is
     * toasted either way.
     */
    override fun onChanged(value: Any?) {
        val result = value as AddDeleteStatus
        if (result.isSuccess && (result.msg == "送出成功" || result.msg == "封鎖成功" || result.msg == "解除成功")) {
            fragment.page = 1
            fragment.viewModel.fetchCommentData(fragment.novelId, fragment.page)
        }
        ToastUtils.showShort(fragment.requireContext(), result.msg)
    }

    override fun onLoadMore() {
        fragment.page++
        fragment.viewModel.fetchCommentData(fragment.novelId, fragment.page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!fragment.loginFactory.isLogin()) {
            fragment.showLoginDialog()
            return
        }
        val item = adapter.getItem(position) as CommentItemBean
        fragment.curItem = item
        // A comment of a blocked user (state "delete") offers only unblocking.
        if (item.state == "delete") {
            DialogBuilder.create(fragment.requireContext() as AppCompatActivity) { fragment.dialogUnBlock(this) }.show()
            return
        }
        fragment.viewModel.run {
            // ratingVisible shows the reply button (someone else's comment), replyVisible the
            // delete button (the user's own one).
            ratingVisible.set(item.userId != DataStore.userId)
            replyVisible.set(item.userId == DataStore.userId)
            comment.set("請選擇要對 ${item.nickname} 做的動作")
            liked.set(true)
        }
        // The chosen comment's id is sent as the reply target.
        fragment.pendingContent = item.id
    }
}
