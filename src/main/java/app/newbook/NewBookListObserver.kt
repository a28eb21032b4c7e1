/*
 * Feeds paged new-book results into the activity's adapter and asks for the next page when the
 * adapter wants more; the activity's page counter decides whether a result replaces or extends the
 * list.
 */
package app.newbook

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import kotlinx.coroutines.launch

/**
 * 功能:新书榜
 */
class NewBookListObserver(val activity: NewBookActivity, position: Int) :
    OnLoadMoreListener, Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as List<Novel>
        // An empty result ends paging; on page 1 it also shows the empty view.
        if (value.isEmpty()) {
            if (activity.page == 1) {
                activity.adapter.setEmptyView(R.layout.view_load_empty) //没有数据
            }
            activity.adapter.loadMoreModule.loadMoreEnd()
        } else {
            if (activity.page == 1) {
                activity.adapter.data.clear()
                activity.adapter.setNewInstance(value.toMutableList())
            } else {
                activity.adapter.addData(value)
            }
            activity.adapter.loadMoreModule.loadMoreComplete()

        }
    }

    override fun onLoadMore() {
        // 获取列表
        activity.page++
        val model = activity.viewModel
        // Copied before launching so the fetch uses this call's page number.
        val page = activity.page
        model.launch {
            model.repository.fetchNewBookData(page)
        }
    }
}
