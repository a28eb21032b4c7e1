/*
 * Shows a vertical list for one author. setupViews reads the author name from the intent, starts
 * the first-page fetch through AuthorViewModel, and wires the adapter's decoration, empty view,
 * item clicks and load-more handler. loadData subscribes an AuthorListener to the repository's
 * authorData LiveData, so fetch results reach the screen through that observer and not through a
 * return value.
 */
package com.ixtetor.v1.ui.detail.author

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AuthorBinding
import app.core.TaggedHandler
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.AuthorAdapter
import listener.ClearSearchClickListener
import app.author.AuthorListener

class AuthorActivity : BaseActivity<AuthorBinding>() {
    /**
     * Built directly instead of through ViewModelProvider, so each activity instance gets its own
     * view model.
     */
    val viewModel by lazy { AuthorViewModel() }
    val adapter by lazy { AuthorAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_author
    }

    var page: Int = 1
    var author: String = ""

    override fun setupViews(bundle: Bundle?) {
        binding.setVariable(BR.viewModel, viewModel)
        // With no extras at all, author stays empty; with extras that lack this key, the !!
        // throws.
        intent?.extras?.let { author = it.getString("BUNDLE_FROM_AUTHOR")!! }

         viewModel.fetchAuthorData(author, page)

        binding.headerBinding.avatarImage.setOnClickListener(
            ClearSearchClickListener(this)
        )
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            addItemDecoration(
                ListItemDecoration(this@AuthorActivity)
            )
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // activity's lazy adapter must be qualified.
            adapter = this@AuthorActivity.adapter
            this@AuthorActivity.adapter.setEmptyView(
                R.layout.layout_search_results_empty
            )
            this@AuthorActivity.adapter.setOnItemClickListener(
                AuthorListener(this@AuthorActivity, 0)
            )
            this@AuthorActivity.adapter.loadMoreModule.setOnLoadMoreListener(
                TaggedHandler(this@AuthorActivity)
            )
        }


    }

    override fun loadData() {
        viewModel.repository.authorData.observe(
            this,
            AuthorListener(this, 1)
        )

    }

    companion object {
        const val initialValue = 0

    }

}
