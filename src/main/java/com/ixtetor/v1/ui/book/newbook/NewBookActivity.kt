/*
 * Shows newly added books in a three-column grid. Setup binds the view model, starts a fetch of
 * the current page in the view model's coroutine scope, and wires the list's item clicks, empty
 * view and load-more. Loading observes the repository's item list with a NewBookListObserver.
 */
package com.ixtetor.v1.ui.book.newbook

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.core.TaggedHandler as ActivityCallback
import app.databinding.NewBookBindingBase
import app.newbook.NewBookListObserver
import listener.ClearSearchClickListener
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.decoration.GridSectionAverageGapItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.NewBookAdapter
import kotlinx.coroutines.launch

class NewBookActivity : BaseActivity<NewBookBindingBase>() {

    @JvmField
    var page: Int = 1

    val adapter: NewBookAdapter by lazy {
        NewBookAdapter()
    }

    val viewModel: NewBookViewModel by lazy {
        createViewModel(NewBookViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_newbook

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(BR.viewModel, viewModel)
        // The page number is read once, when the request is started
        val currentPage = page
        // The fetch runs under the view model's SupervisorJob, so it is cancelled when the view
        // model is cleared.
        viewModel.launch {
            viewModel.repository.fetchNewBookData(currentPage)
        }
        binding.emptyBinding.popupMenu.setOnClickListener(ClearSearchClickListener(this))
        with(binding.listView) {
            layoutManager = GridLayoutManager(this@NewBookActivity, 3)
            addItemDecoration(GridSectionAverageGapItemDecoration(3F, 3F, 3F, 3F))
            adapter = this@NewBookActivity.adapter
        }
        adapter.apply {
            this.setEmptyView(R.layout.empty_book_view)
            setOnItemClickListener(ActivityCallback(this@NewBookActivity))

            // The same observer class serves load-more here with tag 0 and the item list in
            // loadData with tag 1.
            this.loadMoreModule.setOnLoadMoreListener(NewBookListObserver(this@NewBookActivity, 0))
        }
    }

    override fun loadData() {
        viewModel.repository.items.observe(
            this,
            NewBookListObserver(this@NewBookActivity, 1)
        )
    }
}
