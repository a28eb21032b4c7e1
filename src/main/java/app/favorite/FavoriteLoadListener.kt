/*
 * Appends each page of Novels from the history LiveData to the adapter, and requests the next page
 * when the load-more module asks for it.
 */
package app.favorite

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel

class FavoriteLoadListener(private val fragment: FavoriteTabFragment): Observer<List<Novel>?>, OnLoadMoreListener {
    override fun onChanged(t: List<Novel>?) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.viewModel.isAllSelected.set(false)
        // An empty page ends paging, and on page 1 it also shows the empty layout; a null list
        // throws here.
        if (t!!.isEmpty()) {
            with(fragment.adapter) {
                if (fragment.currentPage == FavoriteTabFragment.START_PAGE + 1) {
                    setEmptyView(R.layout.view_fragment_empty)
                }
                loadMoreModule.loadMoreEnd()
            }
        } else {
            with(fragment.adapter) {
                val old = data
                // Existing items come first, so 20 items plus a 20-item page give a list of 40.
                val new = (old + t).toMutableList()
                setNewList(old, new)
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onLoadMore() {
        fragment.currentPage++
        fragment.viewModel.fetchHistory(fragment.currentPage)
    }
}
