package search

import android.view.View
import androidx.lifecycle.Observer
import app.search.internal.PopSearchItemClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.ui.search.SearchFragment

/**
 * The search page's callbacks: 0 and 1 observe the stored history (loadData, onResume) and show it,
 * 2 runs a search for the tapped popular keyword.
 */
class SearchCallback constructor(private val fragment: SearchFragment, index: Int) : Observer<List<String>>, OnItemClickListener {

    override fun onChanged(value: List<String>) {
        fragment.historyAdapter.setList(value)
        fragment.viewModel.clearVisible.set(value.isEmpty())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PopSearchItemClick(view, fragment, adapter, position).invoke()
    }
}
