/*
 * Feeds observed lists into the detail comment fragment's adapters and toggles a comment's like
 * when one of its child views is tapped. The kind given at construction fixes how each observed
 * value is cast: KIND_COMMENT treats it as a page of comments, and any other kind treats it as a
 * report list that replaces the report adapter's rows. Comment paging reads the fragment's page
 * counter. Page 1 replaces the rows, later pages append to them, and the load-more module is then
 * told whether more may follow.
 */
package app.detail

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import kotlinx.coroutines.launch

class CommentClickListener(
    val fragment: DetailCommentFragment,
    val kind: Int,
) : Observer<Any?>, OnItemChildClickListener {

    companion object {
        const val KIND_COMMENT = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            KIND_COMMENT -> {
                (value as List<CommentItemBean>).let { list ->
                    if (list.isEmpty()) {
                        // The empty view is shown only when the first page is empty, in place of
                        // rows listed before. On a later page an empty result just ends loading more.
                        if (fragment.page == 1) {
                            fragment.commentAdapter.setList(list)
                            fragment.commentAdapter.setEmptyView(R.layout.layout_empty)
                        }
                        // Runs on every empty page, so the adapter stops asking for further pages.
                        fragment.commentAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        if (fragment.page == 1) {
                            fragment.commentAdapter.run {
                                data.clear()
                                setList(list)
                            }
                        } else {
                            fragment.commentAdapter.addData(list)
                        }
                        // Re-arms load more, so reaching the list's end can request the next page.
                        fragment.commentAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            else -> (value as List<ReportBean>).let {
                fragment.reportAdapter.setList(it)
            }
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a login, the tap only opens the login dialog and the like state is not changed.
        if (!fragment.loginFactory.isLogin()) {
            fragment.showLoginDialog()
        } else {
            val comment = adapter.getItem(position) as CommentItemBean
            comment.apply {
                if (isLike) {
                    // Keeps the count from going below zero: a liked comment showing 0 likes stays
                    // at 0 when unliked.
                    if (like > 0) {
                        like--
                    }
                } else {
                    like++
                }
            }
            with(fragment.viewModel) {
                // Captured before the local toggle below, as the coroutine may run later
                val liked = !comment.isLike
                val id = comment.id
                // The view model serves as the coroutine scope, so the request runs there while
                // the toggle and redraw below happen at once.
                launch {
                    changeLike(liked, id)
                }
            }
            comment.isLike = !comment.isLike
            fragment.commentAdapter.notifyDataSetChanged()
        }
    }
}
