/*
 * Pages the favourites list. A load-more request increments the fragment's page and fetches it.
 * Each favoriteData result stops the refresh spinner, clears isEditing, and then either appends
 * the page or ends paging.
 */
package app.favorite

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel

class FavoriteLoadMoreHandler(
    private val fragment: FavoriteFragment2
) : Observer<List<Novel>>, OnLoadMoreListener {

    override fun onLoadMore() {
        with(fragment) {
            page++
            viewModel.fetchFavoriteData(page)
        }
    }

    override fun onChanged(dataList: List<Novel>) {
        with(fragment) {
            binding.refreshLayout.isRefreshing = false
            viewModel.isEditing.set(false)
            // An empty result ends paging. The empty view is shown only if it was page 1.
            if (dataList!!.isEmpty()) {
                if (page == 1) adapter.setEmptyView(R.layout.view_empty)
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                val oldData = adapter.data
                val newData = oldData + dataList
                adapter.setNewList(oldData, newData.toMutableList())
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
