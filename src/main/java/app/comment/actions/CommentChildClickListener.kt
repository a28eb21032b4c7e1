/*
 * Puts observed data into the comment screen's adapters and toggles a like when an item's child
 * view is tapped. For comment pages, activity.page decides whether the list is replaced (page 1)
 * or appended to.
 */
package app.comment.actions

import android.view.View
import androidx.lifecycle.Observer
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.ui.comment.CommentActivity
import kotlinx.coroutines.launch

class CommentChildClickListener(private val activity: CommentActivity, private val mode: Int) :
    OnItemChildClickListener, Observer<Any?> {
    override fun onChanged(it: Any?) {
        // mode 1 observes comment pages, any other mode the report options
        when (mode) {
            1 -> {
                val list = it as List<CommentItemBean>
                if (list.isEmpty()) {
                    // An empty page 1 clears the list and shows the empty layout. An empty later
                    // page only ends loading.
                    if (activity.page == 1) {
                        activity.commentAdapter.setList(list)
                        activity.commentAdapter.setEmptyView(R.layout.empty)
                    }
                    // Ending load-more stops any further page requests.
                    activity.commentAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    if (activity.page == 1) {
                        activity.commentAdapter.data.clear()
                        activity.commentAdapter.setList(list)
                    } else {
                        activity.commentAdapter.addData(list)
                    }
                    activity.commentAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            else -> {
                val list = it as List<ReportBean>
                activity.reportAdapter.setList(list)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity.loginFactory.isLogin().not()) {
            activity.showLoginDialog()
        } else {
            val item = adapter.getItem(position) as CommentItemBean

            // The count is updated locally before the server call. With like = 0 and isLike true,
            // the count stays 0 rather than going negative.
            if (item.isLike) {
                if (item.like > 0) item.like -= 1
            } else {
                item.like += 1
            }
            activity.viewModel.launch { activity.viewModel.changeLike(!item.isLike, item.id) }
            item.isLike = item.isLike.not()
            // A full refresh redraws the tapped item with its new like count and state.
            activity.commentAdapter.notifyDataSetChanged()
        }
    }
}
