/*
 * Drives the paged search-result list: each posted page either ends loading or is appended to
 * searchResultAdapter, while load-more requests advance the fragment's page number and ask the
 * view model for that page.
 */
package app.search.internal

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.zoomAnimator
import app.databinding.SearchResultBaseBinding

internal class SearchResultListener constructor(private val fragment: SearchResultFragment, index: Int) : Observer<Any>, OnItemClickListener, OnLoadMoreListener {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any) {
        it as List<Novel>
        fragment.viewModel.isDefaultFilter.set(false)
        (fragment.binding as SearchResultBaseBinding).refreshLayout.isRefreshing = false
        // An empty page always ends load-more, and only on page 1 does it also mark the result as
        // empty.
        if (it.isEmpty()) {
            if (fragment.pageNumber == 1) {
                fragment.viewModel.isEmptyResult.set(it.isEmpty())
            }
            fragment.searchResultAdapter.loadMoreModule.loadMoreEnd()
        } else {
            // Page 1 replaces any earlier rows, so the adapter is cleared first, while later pages
            // are appended.
            if (fragment.pageNumber == 1) {
                fragment.searchResultAdapter.data.clear()
                fragment.searchResultAdapter.notifyDataSetChanged()
            }
            fragment.searchResultAdapter.addData(it)
            fragment.searchResultAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        view.zoomAnimator(FilterClickAction(fragment, position))
    }

    override fun onLoadMore() {
        // The page number is raised before the request, so with pageNumber 2 the next request is
        // for page 3.
        fragment.pageNumber++
        fragment.viewModel.loadResults(fragment.pageNumber)
    }
}
