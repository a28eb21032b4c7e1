/*
 * Shows a novel's chapter catalog in a scrolling list and shares the detail view model with its
 * host activity. setupViews wires the list, the fast scroller and the row click first. loadData
 * then subscribes to the repository's catalog, and each emission replaces the adapter's rows; it
 * also subscribes to the refreshing state. Tapping a row hands off to ZoomItemLambda, which opens
 * the reader for that chapter.
 */
package app.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.core.TaggedHandler
import app.databinding.RecyclerScrollBinding
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.DetailCatalogAdapter
import com.ixtetor.v1.ui.detail.DetailViewModel

class DetailFragment : BindingFragment<RecyclerScrollBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Scoped to the host activity rather than to this fragment, so the fragment gets the
     * activity's instance; this requires the context to be an AppCompatActivity.
     */
    val viewModel: DetailViewModel by lazy {
        ViewModelProvider(requireContext() as AppCompatActivity)[DetailViewModel::class.java]
    }

    val catalogAdapter: DetailCatalogAdapter by lazy {
        DetailCatalogAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_catalog

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListItemDecoration(requireContext()))
            adapter = catalogAdapter
        }
        // The fast scroller tracks the same list and takes the design primary color.
        binding.fastScroller.attachRecyclerView(binding.recyclerView)
        binding.fastScroller.setBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.design_default_color_primary
            )
        )

        catalogAdapter.setOnItemClickListener { adapter, view, position ->
            ZoomItemLambda(view, adapter, position, this).invoke()
        }
    }

    override fun loadData() {
        viewModel.repository.catalog.observe(this) {
            catalogAdapter.setList(it)
        }
        // Each toggle of the order reverses the list in place and scrolls to the current chapter.
        viewModel.refreshing.observe(this, TaggedHandler(this))
    }
}
