/*
 * Acts both as the observer of the repository's novels and as the adapter's load-more listener. It
 * uses fragment.page to tell a fresh first page from one that should be appended.
 */
package rank.ui

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel

class RankListListener(val fragment: RankFragment, i : Int) : Observer<Any>, OnLoadMoreListener {

    override fun onChanged(t: Any) {
        t as List<Novel>
        // An empty result always ends load-more. On page 1 it also clears the list and swaps the
        // loading view for the empty view.
        if (t.isEmpty()) {
            if (fragment.page == RankFragment.INITIAL_PAGE) {
                fragment.adapter.setNewInstance(t.toMutableList())
                fragment.adapter.setEmptyView(R.layout.empty_view)
            }
            fragment.adapter.loadMoreModule.loadMoreEnd()
        } else {
            if (fragment.page == RankFragment.INITIAL_PAGE) {
                fragment.adapter.data.clear()
                fragment.adapter.setNewInstance(t.toMutableList())
            } else {
                fragment.adapter.addData(t)
            }
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onLoadMore() {
        // For example, page 2 becomes 3, so the next result is appended to the list.
        fragment.page += 1
        fragment.viewModel.fetchSubRankData(fragment.curType, fragment.slug, fragment.page)
    }
}
