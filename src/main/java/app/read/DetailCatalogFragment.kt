/*
 * Shows the chapter catalog in a vertical list with a fast scroller. setupViews binds the view
 * model to the layout and passes item and text clicks to listener objects built with this
 * fragment. loadData observes the repository's catalog LiveData.
 */
package app.read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.core.TaggedHandler
import app.databinding.ReadBinding3
import app.dialog.ActivityClickListener
import listener.ClearSearchClickListener
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.DetailCatalogAdapter
import com.ixtetor.v1.ui.read.ReadViewModel
import handlers.CallbackAdapter

class DetailCatalogFragment : BindingFragment<ReadBinding3>() {
    val catalogAdapter: DetailCatalogAdapter by lazy { DetailCatalogAdapter() }
    /**
     * Scoped to the hosting activity, so this fragment shares the same ReadViewModel instance with
     * that activity. It is lazy, so the first access must come after the fragment is attached to
     * an AppCompatActivity.
     */
    val readViewModel: ReadViewModel by lazy {
        ViewModelProvider(requireContext() as AppCompatActivity)[ReadViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_read_catalog

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(BR.viewModel, readViewModel)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ListItemDecoration(requireContext()))
            adapter = catalogAdapter
        }
        binding.recyclerFastScroller.apply {
            attachRecyclerView(binding.recyclerView)
            setBarColor(ContextCompat.getColor(requireContext(), R.color.grey_selected))
        }

        catalogAdapter.setOnItemClickListener(TaggedHandler(this))
        binding.TvPageCount.setOnClickListener(ActivityClickListener(this))
        binding.TvPageCurrent.setOnClickListener(ClearSearchClickListener(this))
    }

    override fun loadData() {
        // With the fragment as lifecycle owner, updates arrive only while it is started and stop
        // once it is destroyed.
        readViewModel.readRepository.catalogLiveData.observe(this, CallbackAdapter(this))
    }
}
