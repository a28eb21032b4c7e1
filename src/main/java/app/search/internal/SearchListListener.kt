/*
 * Serves the search screen in two roles: as an observer it puts a new popular-search list into
 * popAdapter and clears the loading flag, and as a child-click listener on the history list it
 * deletes an entry or reruns it as a search. Deletion updates the view model's history, the
 * clear-visible flag, stored history and the adapter in that order, so the saved string and the
 * shown list match.
 */
package app.search.internal

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.PopSearchEntity
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.search.SearchFragment

@Suppress("UNCHECKED_CAST")
class SearchListListener constructor(private val fragment: SearchFragment, index: Int) : Observer<Any>, OnItemChildClickListener {

    override fun onChanged(it: Any) {
        // The unchecked cast assumes the observed value is a list of PopSearchEntity; any other
        // type fails here.
        it as List<PopSearchEntity>
        fragment.popAdapter.setList(it)
        fragment.viewModel.loadingState.set(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entry is read by position before branching, so both actions use the same string from
        // the view model's history.
        val data = fragment.viewModel.searchHistory[position]
        when (view.id) {
            R.id.item_ll_icon -> {
                view.doubleClick {
                    view.zoomAnimator {
                        fragment.historyAdapter.apply {
                            // Remove the entry, update the empty state and persist the history
                            val model = fragment.viewModel
                            model.searchHistory.remove(data)
                            // clearVisible becomes true once the last entry has been removed.
                            model.clearVisible.set(model.searchHistory.isEmpty())
                            model.repository.saveSearchHistory(model.searchHistory)
                            setList(model.searchHistory)
                        }
                    }
                }
            }
            R.id.item_ll_frame -> {
                view.doubleClick {
                    view.zoomAnimator {
                        fragment.submitSearch(data)
                    }
                }
            }
        }
    }
}
